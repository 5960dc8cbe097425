/*
 * Continuation object for AnimeDetailViewModel.loadRatingSummary. When resumed, invokeSuspend
 * keeps the delivered value in result, sets the top bit of labelBits and calls loadRatingSummary
 * again with itself, returning whatever that call returns.
 */
package app.ui.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondPageContinuation extends ContinuationImpl {
    public AnimeDetailViewModel stateRef;
    public Object result;
    public int labelBits;
    public final AnimeDetailViewModel owner;

    public SecondPageContinuation(AnimeDetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= 0x80000000;
        return AnimeDetailViewModel.loadRatingSummary(owner, this);
    }
}
