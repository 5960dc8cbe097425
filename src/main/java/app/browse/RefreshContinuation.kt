/*
 * Refresh runs the view model's loadPage for page 1, passing false.
 */
package app.browse

class RefreshContinuation(val repository: BrowseViewModel) {

    suspend fun invoke() {
        this.repository.loadPage(1, false)
    }

}
