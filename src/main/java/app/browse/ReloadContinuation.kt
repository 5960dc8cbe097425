/*
 * Reload calls the view model's loadPage with page 1 and false.
 */
package app.browse

class ReloadContinuation(val repository: BrowseViewModel) {

    suspend fun invoke() {
        this.repository.loadPage(1, false)
    }

}
