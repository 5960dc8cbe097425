package app.character;

import F4.C_2;

/**
 * Runs synchronously inside invoke; the index comes from the value passed to create.
 */
public final class LoadMoreSuspendLambda extends L4.i_2 implements T4.e_2 {
    public int index;
    public final CharacterListState state;
    public final T4.a_2 onLoadMore;

    public LoadMoreSuspendLambda(CharacterListState state, T4.a_2 onLoadMore, J4.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final J4.d_2 create(Object value, J4.d_2 continuation) {
        LoadMoreSuspendLambda lambda = new LoadMoreSuspendLambda(state, onLoadMore, continuation);
        lambda.index = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // A value that is not a Number fails the cast with ClassCastException before create runs.
        int intValue = ((Number) value).intValue();
        J4.d_2 continuation = (J4.d_2) continuationArg;
        LoadMoreSuspendLambda lambda = (LoadMoreSuspendLambda) create(Integer.valueOf(intValue), continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F4.a_2.e(result);
        int index = this.index;
        CharacterListState state = this.state;
        // Load the next page when one of the last six items is reached
        if (!state.items.isEmpty() && index >= state.items.size() - 6) {
            onLoadMore.invoke();
        }
        return C_2.a;
    }
}
