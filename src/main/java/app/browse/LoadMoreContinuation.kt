/*
 * Asks the view model's loadPage for state.page + 1, passing true as its second argument.
 */
package app.browse

class LoadMoreContinuation(val repository: BrowseViewModel, val state: UiState) {

    suspend fun invoke() {
        this.repository.loadPage(this.state.page + 1, true)
    }

}
