/*
 * Reloads the detail by running loadDetail again, suspending until it returns.
 */
package app.ui.detail

public suspend fun AnimeDetailViewModel.reload() {
    loadDetail()
}
