/*
 * Suspend function object that simply reruns the view model's loadDetail when invoked.
 */
package app.ui.detail

import kotlinx.coroutines.CoroutineScope

class ViewModelReloadCoroutine(
    private val viewModel: AnimeDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDetail()
    }
}
