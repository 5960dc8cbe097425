package app.download2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.download.DownloadItem
import app.material.DownloadFileRow
import fwd.invokeComposable

/**
 * Item content of the finished files (DownloadListContent's "done" section): the file row (a tap or
 * its play button plays it through [onItemClick], its delete button puts the item in [selection],
 * the delete question's state), then "another player" (OpenVideoLambda: a chooser) and "folder"
 * (PathErrorLambda), whose messages show as toasts.
 */
class DoneItemsContent(
    private val items: List<DownloadItem>,
    viewModel: DownloadsViewModel,
    private val onItemClick: (DownloadItem) -> Unit,
    private val context: Context,
    private val selection: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val item = items[index]
        val toast: (String) -> Unit = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        val play = { onItemClick(item) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            DownloadFileRow(item, Modifier.weight(1f), play, play, SelectItemLambda(item, selection, 1).let { s -> { s.invoke() } })
            IconButton(onClick = OpenVideoLambda(item, scope, context, toast)::invoke) { ActionMenuItems.DELETE_FILE_ITEM.invoke(currentComposer, 0) }
            IconButton(onClick = PathErrorLambda(toast)::invoke) { ActionMenuItems.ACTION_K.invoke(currentComposer, 0) }
        }
    }
}
