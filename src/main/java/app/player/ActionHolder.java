package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.download.DownloadItem;
import app.material.AbstractTypedDecoder;

/**
 * kind chooses the renderer. The Callbacks constructor sets 0, and the DownloadItem constructor
 * sets 1. What subject and extra hold depends on kind.
 */
public final class ActionHolder implements T4.e_2 {
    public final int kind;
    public final Object subject;
    public final T4.a_2 firstAction;
    public final T4.a_2 secondAction;
    public final T4.a_2 thirdAction;
    public final Object extra;
    public final int changed;

    /**
     * fourthAction is stored in extra and cast back to T4.a_2 when kind is 0.
     */
    public ActionHolder(Callbacks callbacks, T4.a_2 firstAction, T4.a_2 secondAction, T4.a_2 thirdAction, T4.a_2 fourthAction, int changed) {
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
                T4.a_2 firstAction = this.firstAction;
                T4.a_2 secondAction = this.secondAction;
                T4.a_2 thirdAction = this.thirdAction;
                T4.a_2 fourthAction = (T4.a_2) this.extra;
                PlayerOverlaysKt.renderNextEpisode((Callbacks) subject, firstAction, secondAction, thirdAction, fourthAction, (Composer) composer, T.e_2.d0(this.changed | 1));
                return F4.C_2.a;
            default:
                Object item = this.subject;
                Object itemExtra = this.extra;
                T4.a_2 onFirst = this.firstAction;
                T4.a_2 onSecond = this.secondAction;
                T4.a_2 onThird = this.thirdAction;
                // Every kind other than 0 lands here. The casts assume the DownloadItem
                // constructor built this holder.
                AbstractTypedDecoder.DownloadItemRow((DownloadItem) item, (Modifier) itemExtra, onFirst, onSecond, onThird, (Composer) composer, T.e_2.d0(this.changed | 1));
                return F4.C_2.a;
        }
    }

    public ActionHolder(DownloadItem downloadItem, Modifier extra, T4.a_2 firstAction, T4.a_2 secondAction, T4.a_2 thirdAction, int changed) {
        this.kind = 1;
        this.subject = downloadItem;
        this.extra = extra;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }
}
