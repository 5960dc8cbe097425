/*
 * Asks the repository to load the page for pageId.
 */
package app.ui.newsdetail

internal suspend fun NewsDetailViewModel.initialLoad() {
    repository.loadPage(pageId)
}
