package app.download2

import androidx.lifecycle.ViewModel
import app.data.remote.AnimeRepository
import androidx.compose.runtime.mutableStateOf
import app.download.DownloadItem
import app.download.DownloadManager
import app.player.UiActionTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The downloads screen's model: the download manager's queue, and one-off events for the screen
 * ("play:<path>|<title>" opens the player, "toast:<text>" shows a message).
 */
class DownloadsViewModel(
    repository: AnimeRepository,
    val downloads: DownloadManager,
) : ViewModel() {
    val downloadManager: DownloadManager get() = downloads
    val manager: DownloadManager get() = downloads
    val events = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    /** The screen's messages go out as events ("toast:<text>"). */
    val toaster: DownloadsViewModel get() = this

    fun toast(event: String) {
        events.tryEmit(event)
    }

    /** Deletes [item] the way the delete question's confirm button does (UiActionTask 14). */
    fun delete(item: DownloadItem) = UiActionTask(item, this, mutableStateOf<DownloadItem?>(item), 14).invoke()
}

/** The downloads view model under the name the delete action uses. */
typealias DownloadHost = DownloadsViewModel

/** The flow behind a read-only shared flow, as the compiled callers read it (`eventFlow.h`). */
internal val <T> SharedFlow<T>.h: SharedFlow<T> get() = this

/** `tryEmit` under its compiled name (`events.o(...)`). */
internal fun <T> MutableSharedFlow<T>.o(value: T): Boolean = tryEmit(value)
