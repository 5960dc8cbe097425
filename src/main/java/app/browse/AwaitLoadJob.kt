/*
 * Suspends until the given view model's awaitReady returns, as a coroutine block that takes a
 * scope it does not use.
 */
package app.browse

import kotlinx.coroutines.CoroutineScope

class AwaitLoadJob(
    private val viewModel: BrowseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.awaitReady()
    }
}
