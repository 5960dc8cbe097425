/*
 * Zero-argument action bound to a NewsViewModel. Mode 0 passes a RefreshNewsJob for the current
 * category to D_2.v. Other modes pass a LoadMorePageJob only when the list state allows another
 * page.
 */
package app.ui.newsdetail;

import androidx.lifecycle.Y_2;
import app.ui.newsdetail.NewsViewModel.UiState;
import e5.D_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final NewsViewModel viewModel;

    public final int mode;

    public ViewModelActionRunner(final NewsViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final NewsViewModel viewModel = this.viewModel;

        switch (this.mode) {
            default:

                final UiState state = (UiState) viewModel.getListState().getValue();

                // A job is created only when both loading flags are false and hasNext is true;
                // otherwise nothing happens.
                if (!state.loading && !state.loadingMore && state.hasNext) {
                    final String s = (String)viewModel.getCategory().getValue();
                    D_2.v(Y_2.j(viewModel), null, null, new LoadMorePageJob(viewModel, state,  s, null), 3);
                }

                return Unit.INSTANCE;

            case 0:
                // Refresh has no such guard and creates a new job every time it runs.
                D_2.v(Y_2.j(viewModel), null, null, new RefreshNewsJob(viewModel, (String)viewModel.getCategory().getValue(), null), 3);
                return Unit.INSTANCE;
        }
    }
}
