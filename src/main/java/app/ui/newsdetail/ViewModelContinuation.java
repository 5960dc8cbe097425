/*
 * Continuation used when loadFirstPage on one NewsViewModel suspends. Resuming it stores the
 * result and calls loadFirstPage again with itself.
 */
package app.ui.newsdetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public NewsViewModel savedViewModel;

    public Object result;

    public int label;

    public final NewsViewModel viewModel;

    public ViewModelContinuation(final NewsViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before loadFirstPage is re-entered with this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        // Whatever loadFirstPage returns, including a suspension marker, goes back to the resumer
        // unchanged.
        return this.viewModel.loadFirstPage(this);
    }
}
