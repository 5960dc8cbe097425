/*
 * Passes either a media link or one of its URLs to a callback, chosen by kind: kind 0 sends the
 * MediaLink itself, while every other value sends getDownloadUrl(), replaced by getUrl() when
 * b5.l_2.B0 returns true for it.
 */
package app.ui.detail;

import com.callaro.app.data.model.MediaLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaLinkCallback implements Function0 {
    public final int kind;
    /**
     * Raw Function1: kind 0 hands it a MediaLink and other kinds a String, so the callback must
     * suit the kind it is paired with; the compiler does not check this.
     */
    public final Function1 callback;
    public final MediaLink link;

    public MediaLinkCallback(Function1 function1, MediaLink mediaLink, int i) {
        this.kind = i;
        this.callback = function1;
        this.link = mediaLink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.link);
                return Unit.INSTANCE;
            case 1:
                MediaLink mediaLink = this.link;
                String downloadUrl = mediaLink.getDownloadUrl();
                String str = downloadUrl;
                if (b5.l_2.B0(str)) {
                    downloadUrl = mediaLink.getUrl();
                }
                this.callback.invoke(downloadUrl);
                return Unit.INSTANCE;
            default:
                MediaLink mediaLink2 = this.link;
                String downloadUrl2 = mediaLink2.getDownloadUrl();
                String str2 = downloadUrl2;
                if (b5.l_2.B0(str2)) {
                    downloadUrl2 = mediaLink2.getUrl();
                }
                this.callback.invoke(downloadUrl2);
                return Unit.INSTANCE;
        }
    }
}
