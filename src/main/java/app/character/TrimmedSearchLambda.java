/*
 * A suspend lambda that receives a query string, passes it through b5.l_2.Z0 and calls
 * SearchViewModel.search with the result's string and true. create stores the query on a new
 * instance, and invoke runs that instance's invokeSuspend at once, since the body never suspends.
 */
package app.character;


public final class TrimmedSearchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled in by create and cast to String in invokeSuspend.
     */
    public Object query;
    public final SearchViewModel searchViewModel;

    public TrimmedSearchLambda(SearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object query, kotlin.coroutines.Continuation continuation) {
        TrimmedSearchLambda lambda = new TrimmedSearchLambda(searchViewModel, continuation);
        lambda.query = query;
        return lambda;
    }

    @Override
    public final Object invoke(Object queryArg, Object continuationArg) {
        // A non-String argument throws ClassCastException here, before create runs.
        TrimmedSearchLambda lambda = (TrimmedSearchLambda) create((String) queryArg, (kotlin.coroutines.Continuation) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // toString is applied to whatever b5.l_2.Z0 returns before the result is handed to search.
        String trimmed = b5.l_2.Z0((String) query).toString();
        searchViewModel.search(trimmed, true);
        return kotlin.Unit.INSTANCE;
    }
}
