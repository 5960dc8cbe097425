/*
 * Repeats one call to AbstractTypedDecoder.DownloadProgressItem with the captured item, modifier
 * and four callbacks each time it is invoked with a Composer.
 */
package app.download2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.download.DownloadItem;
import app.material.AbstractTypedDecoder;

public final class DownloadRetryLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function0 onResume;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * The change flags from the original call; invoke passes changed | 1 through T.e_2.d0 instead
     * of the int it receives.
     */
    public final int changed;
    public final DownloadItem item;
    public final Modifier state;

    public DownloadRetryLambda(DownloadItem downloadItem, Modifier modifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i) {
        this.item = downloadItem;
        this.state = modifier;
        // The constructor takes the callbacks as onRetry, onPause, onResume, onDelete, and invoke
        // forwards them in that same order.
        this.onRetry = function0;
        this.onPause = function02;
        this.onResume = function03;
        this.onDelete = function04;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AbstractTypedDecoder.DownloadProgressItem(this.item, this.state, this.onRetry, this.onPause, this.onResume, this.onDelete, composer, T.e_2.d0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
