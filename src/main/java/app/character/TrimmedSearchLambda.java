package app.character;

import F4.C_2;

/**
 * Holds one query per instance; create copies the query onto a fresh lambda for each call.
 */
public final class TrimmedSearchLambda extends L4.i_2 implements T4.e_2 {
    public Object query;
    public final SearchViewModel searchViewModel;

    public TrimmedSearchLambda(SearchViewModel searchViewModel, J4.d_2 continuation) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final J4.d_2 create(Object query, J4.d_2 continuation) {
        TrimmedSearchLambda lambda = new TrimmedSearchLambda(searchViewModel, continuation);
        lambda.query = query;
        return lambda;
    }

    @Override
    public final Object invoke(Object queryArg, Object continuationArg) {
        // A non-String query fails the cast with ClassCastException before create runs.
        TrimmedSearchLambda lambda = (TrimmedSearchLambda) create((String) queryArg, (J4.d_2) continuationArg);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F4.a_2.e(result);
        // The query is passed through Z0 and converted with toString, and search is always called
        // with true.
        String trimmed = b5.l_2.Z0((String) query).toString();
        searchViewModel.search(trimmed, true);
        return C_2.a;
    }
}
