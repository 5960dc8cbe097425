/*
 * Suspend lambda that takes an item index and a continuation, and whose body compares that index
 * with the size of state.items. invoke builds a fresh copy with create and runs its body directly.
 */
package app.ui.newsdetail;

import app.ui.newsdetail.NewsViewModel.UiState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls the load-more action once the visible index reaches the last three items.
 */
public final class InitScheduleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState state;

    public final Function0 onLoadMore;

    /**
     * Holds the index passed to create, which invokeSuspend reads as the current position.
     */
    public int label;

    public InitScheduleCoroutine( final UiState state, final Function0 onLoadMore, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Continuation create(final Object label, final Continuation continuation) {
        final InitScheduleCoroutine coroutine;
        coroutine = new InitScheduleCoroutine(this.state, this.onLoadMore, continuation);
        coroutine.label = ((Number)label).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final int intValue = ((Number)o).intValue();
        ((InitScheduleCoroutine)this.create(intValue, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        o = Unit.INSTANCE;
        return o;
    }

    @Override
    public final Object invokeSuspend( final Object completion) {
        // Rethrows if the incoming result is a failure, before the list is checked.
        ResultKt.throwOnFailure(completion);

        final int label = this.label;
        final UiState state = this.state;
        // Example: with 10 items the threshold is 7, so indices 7, 8, 9 or higher call onLoadMore
        // while 6 does not. An empty list never calls it.
        if (!state.items.isEmpty() && label >= state.items.size() - 3) {
            this.onLoadMore.invoke();
        }

        return Unit.INSTANCE;
    }
}
