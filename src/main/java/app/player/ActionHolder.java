/*
 * Packs the arguments of one of two composable calls into a Function2 so the call can be replayed
 * later with a Composer. The constructor chosen fixes kind, and invoke uses kind to decide which
 * stored fields to cast and which render function to call. It passes the stored changed value,
 * with its lowest bit set, through T.e_2.d0. The second invoke argument is never read, and each
 * call returns kotlin.Unit.INSTANCE.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.download.DownloadItem;
import app.material.AbstractTypedDecoder;

public final class ActionHolder implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds the Callbacks object when kind is 0 and the DownloadItem when kind is 1, so its cast
     * in invoke is only valid for the matching kind.
     */
    public final Object subject;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    /**
     * Holds the fourth action for kind 0 but a Modifier for kind 1, and invoke casts it by kind,
     * so the two must stay in step.
     */
    public final Object extra;
    public final int changed;

    public ActionHolder(Callbacks callbacks, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, int changed) {
        this.kind = 0;
        this.subject = callbacks;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.extra = fourthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Object subject = this.subject;
                kotlin.jvm.functions.Function0 firstAction = this.firstAction;
                kotlin.jvm.functions.Function0 secondAction = this.secondAction;
                kotlin.jvm.functions.Function0 thirdAction = this.thirdAction;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) this.extra;
                // changed | 1 sets bit 0 before the value reaches T.e_2.d0; for example, a stored
                // 6 becomes 7 while a stored 7 stays 7.
                PlayerOverlaysKt.renderNextEpisode((Callbacks) subject, firstAction, secondAction, thirdAction, fourthAction, (Composer) composer, T.e_2.d0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 lands here, though the constructors only ever set 0 or 1.
            default:
                Object item = this.subject;
                Object itemExtra = this.extra;
                kotlin.jvm.functions.Function0 onFirst = this.firstAction;
                kotlin.jvm.functions.Function0 onSecond = this.secondAction;
                kotlin.jvm.functions.Function0 onThird = this.thirdAction;
                app.material.DownloadRows.DownloadItemRow((DownloadItem) item, (Modifier) itemExtra, onFirst, onSecond, onThird, (Composer) composer, T.e_2.d0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public ActionHolder(DownloadItem downloadItem, Modifier extra, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int changed) {
        this.kind = 1;
        this.subject = downloadItem;
        this.extra = extra;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }
}
