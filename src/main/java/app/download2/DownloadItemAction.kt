/*
 * Acts on one download item when invoked: kind 0 cancels it by id through viewModel.downloads,
 * kind 1 retries it, and any other kind posts a string event on viewModel.events for
 * PlayerActionCollector to read.
 */
package app.download2

import app.download.DownloadItem
import T0.s_2

class DownloadItemAction(
    private val viewModel: DownloadsViewModel, private val item: DownloadItem, private val kind: Int
) : Function0<Unit> {
     override operator fun invoke() {
        when (kind) {
            0 -> {
                val schedule = viewModel.downloads
                schedule.cancel(item.id)
            }
            1 -> {
                val schedule = viewModel.downloads
                schedule.retry(item.id)
            }
            else -> {
                val model = viewModel
                val item = item
                // A blank filePath sends a toast event instead. Otherwise the event is "play:"
                // plus the path, "|" and the title, which the collector splits at the first pipe.
                if (!item.filePath.isBlank()) {
                    model.events.o(s_2.t("play:", item.filePath, "|").append(item.title).toString())
                } else {
                    model.events.o("toast:فایل هنوز کامل دانلود نشده است")
                }
            }
        }
    }
}
