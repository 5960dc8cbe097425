package app.animelist

import app.ui.anime.StoreKeyCoroutine
import kotlinx.coroutines.CoroutineScope

/** Launch block of ActionDispatcher case 27: stores the list's layout [mode] ("grid" or "list"). */
class ListToggleJob(private val viewModel: AnimeListViewModel, private val mode: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.StoreKeyCoroutine(mode)
}
