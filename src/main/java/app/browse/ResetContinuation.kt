/*
 * Reset loads page 1 via the view model's loadPage, second argument false.
 */
package app.browse

class ResetContinuation(val repository: BrowseViewModel) {

    suspend fun invoke() {
        this.repository.loadPage(1, false)
    }

}
