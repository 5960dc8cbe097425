package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The downloads screen's refresh: lists the stored queue, leftover work files and finished files again. */
class ViewModelTask(
    private val viewModel: DownloadsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloads.refresh()
        viewModel.events.tryEmit("toast:فهرست دانلودها به‌روز شد")
    }
}
