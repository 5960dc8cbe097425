/*
 * Maps index to a SearchViewModel call: 0 and 1 call search with a null query and true or false
 * respectively, and any other index passes an empty string to updateQuery.
 */
package app.character;


public final class SearchFieldAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final SearchViewModel searchViewModel;

    public SearchFieldAction(SearchViewModel searchViewModel, int index) {
        this.index = index;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 differ only in the boolean passed alongside the null query.
        switch (index) {
            case 0:
                searchViewModel.search(null, true);
                return kotlin.Unit.INSTANCE;
            case 1:
                searchViewModel.search(null, false);
                return kotlin.Unit.INSTANCE;
            default:
                searchViewModel.updateQuery("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
