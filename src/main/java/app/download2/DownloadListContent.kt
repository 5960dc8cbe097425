/*
 * Fills a list scope with up to three sections (active downloads, completed downloads and server
 * titles), then a final "end" entry. Each section calls z.n with a keyed header and listScope.o
 * with the section size and per-item lambdas. filter.value decides visibility: "ALL" shows every
 * non-empty section, while "ACTIVE", "COMPLETED" or "SERVER" keep only the matching one. Headers
 * come from DownloadStatusContent for downloads and from HomeContent for the server list. The
 * state objects are read on each invocation, so the sections reflect their values at that moment.
 */
package app.download2

import android.content.Context
import app.character.AnimeListItemContent
import app.data.remote.InlineLambda
import app.download.DownloadItem
import app.schedule.HomeContent
import app.player.itemContent
import app.schedule.ListItemLambda
import com.callaro.app.data.model.AnimeSummary
import C0.W_2
import T.P_2
import androidx.compose.runtime.MutableState as a0_2
import g2.C_2
import app.ui.content.y_2
import z.e_2
import z.o

class DownloadListContent(
    private val activeItems: ArrayList<DownloadItem>, private val doneItems: ArrayList<DownloadItem>,
    private val filter: a0_2<String>, private val viewModel: DownloadsViewModel,
    private val selection: a0_2<DownloadItem?>, private val onItemClick: Function1<DownloadItem, Unit>,
    private val context: Context, private val serverItems: a0_2<List<AnimeSummary>>,
    private val onRetry: C_2, private val serverLoading: a0_2<Boolean>,
) : Function1<e_2, Unit> {
     override operator fun invoke(listScope: e_2) {
        // The sections are checked independently, so with filter "ALL" and both download lists
        // non-empty, both headers and their items appear in this order.
        if (activeItems.isNotEmpty() && (filter.value == "ALL" || filter.value == "ACTIVE")) {
            z.n(listScope, "active-header", b0.a_2(1145308398, DownloadStatusContent(0, activeItems), true), 2)
            listScope.o(activeItems.size, P_2(InlineLambda(27), 18, activeItems), W_2(6, activeItems), b0.a_2(-632812321, y_2(activeItems, viewModel, selection, 1), true))
        }
        if (doneItems.isNotEmpty() && (filter.value == "ALL" || filter.value == "COMPLETED")) {
            z.n(listScope, "done-header", b0.a_2(-43828123, DownloadStatusContent(1, doneItems), true), 2)
            listScope.o(doneItems.size, P_2(InlineLambda(28), 19, doneItems), W_2(7, doneItems), b0.a_2(-632812321, DoneItemsContent(doneItems, viewModel, onItemClick, context, selection), true))
        }
        // Both MutableState reads use !!, so a null value throws NullPointerException.
        if (serverItems.value!!.isNotEmpty() && (filter.value == "ALL" || filter.value == "SERVER")) {
            z.n(listScope, "srv-header", b0.a_2(-157438618, HomeContent(serverItems, 3), true), 2)
            val srv = serverItems.value!!
            listScope.o(srv.size, P_2(InlineLambda(29), 17, srv), ListItemLambda(5, srv), b0.a_2(-632812321, itemContent(AnimeListItemContent(srv, onRetry, 1)), true))
        } else if (serverLoading.value!!) {
            z.n(listScope, "srv-loading", ListFooters.loadingFooter, 2)
        }
        // Added regardless of filter or emptiness, so even an empty list gets this entry.
        z.n(listScope, "end", ListFooters.endFooter, 2)
    }
}
