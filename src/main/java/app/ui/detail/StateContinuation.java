/*
 * Holds the resume state for a suspended AnimeDetailViewModel.loadRelatedAnime call, in the same
 * shape as the loadContinueItems frame: when resumed it saves the result, flags label and
 * re-enters that static method with the stored view model and itself.
 */
package app.ui.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public AnimeDetailViewModel savedViewModel;
    public Object result;
    public int label;
    public final AnimeDetailViewModel viewModel;

    public StateContinuation(AnimeDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return AnimeDetailViewModel.loadRelatedAnime(this.viewModel, this);
    }
}
