/*
 * Zero-argument callback bound to one NewsDetailViewModel, with a mode that picks the action. Mode
 * 0 passes a new LoadDetailJob to D_2.v; every other mode calls loadComments.
 */
package app.ui.newsdetail;

import androidx.lifecycle.Y_2;
import e5.D_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final NewsDetailViewModel viewModel;

    public final int mode;

    public ActionCallback(final NewsDetailViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased, so every other value, negatives included, takes the comments
        // path.
        switch (this.mode) {
            case 0:
                final NewsDetailViewModel viewModel = this.viewModel;
                D_2.v(Y_2.j(viewModel), null, null, new LoadDetailJob(viewModel, null), 3);
                return Unit.INSTANCE;

            default:
                this.viewModel.loadComments();
                return Unit.INSTANCE;
        }
    }
}
