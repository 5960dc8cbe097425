/*
 * One function object serves many call sites. The index fixed at construction picks a branch. A
 * branch either builds a string key from a model's fields, returns an item's id, or applies a
 * setting to a semantics or navigation builder and returns Unit. The argument is cast without a
 * check, so a value of the wrong type for the index throws ClassCastException.
 */
package app.orders.state

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import com.callaro.app.data.model.Badge
import com.callaro.app.data.model.HistoryEntry
import com.callaro.app.data.model.OrderInfo
import com.callaro.app.data.model.ServerNotification
import com.callaro.app.data.model.TicketItem
import com.callaro.app.data.model.TicketMessage
import com.callaro.app.data.model.WatchEntry

// List keys and small builder lambdas, chosen by index.
class KeySelectorLambda(private val index: Int) : (Any?) -> Any {
    override fun invoke(o: Any?): Any =
        when (index) {
            0 -> {
                val notification = o as ServerNotification
                "${notification.id}|${notification.title}|${notification.createdAt}|${notification.isRead}"
            }
            1 -> Unit
            2 -> {
                L0.u_2.d(o as SemanticsPropertyReceiver, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc")
                Unit
            }
            3 -> {
                L0.u_2.e(o as SemanticsPropertyReceiver)
                Unit
            }
            4 -> {
                val info = o as OrderInfo
                "${info.id}|${info.planTitle}|${info.date}"
            }
            5 -> {
                val badge = o as Badge
                "${badge.key}|${badge.title}|${badge.unlockedAt}"
            }
            6 -> {
                val entry = o as HistoryEntry
                // A positive id gives a short key such as hist-42. Entries with an id of 0 or
                // below fall back to anime id, watch time and episode, so their keys stay distinct
                // only if those fields differ.
                if (entry.id > 0L) {
                    "hist-${entry.id}"
                } else {
                    "hist-${entry.animeId}-${entry.watchedAt}-${entry.episode}"
                }
            }
            7 -> {
                (o as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            8 -> (o as TicketMessage).id
            9 -> (o as TicketItem).id
            10 -> {
                L0.u_2.e(o as SemanticsPropertyReceiver)
                Unit
            }
            11 -> {
                (o as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            12 -> {
                val entry = o as WatchEntry
                "${entry.summary.id}_${entry.status}"
            }
            else -> {
                val entry = o as WatchEntry
                "${entry.summary.id}_${entry.status}"
            }
        }
}
