/*
 * A suspend lambda that takes an item index and calls onLoadMore once that index comes within six
 * of the end of the UiState item list. create copies the state and callback into a new instance
 * and stores the index on it. invoke builds that instance and runs its invokeSuspend directly,
 * which works because the body never suspends.
 */
package app.character;


public final class LoadMoreSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create rather than by the constructor, so an instance built only through the
     * constructor keeps 0.
     */
    public int index;
    public final UiState state;
    public final kotlin.jvm.functions.Function0 onLoadMore;

    public LoadMoreSuspendLambda(UiState state, kotlin.jvm.functions.Function0 onLoadMore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadMoreSuspendLambda lambda = new LoadMoreSuspendLambda(state, onLoadMore, continuation);
        // Throws ClassCastException if value is not a Number.
        lambda.index = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int intValue = ((Number) value).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        LoadMoreSuspendLambda lambda = (LoadMoreSuspendLambda) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and Unit is returned instead.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        int index = this.index;
        UiState state = this.state;
        // Load the next page when one of the last six items is reached
        if (!state.getItems().isEmpty() && index >= state.getItems().size() - 6) {
            onLoadMore.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
