/*
 * Animates the list to the last message's index; a null detail or no messages leaves the scroll
 * untouched.
 */
package app.ticket

import androidx.compose.foundation.lazy.LazyListState
import com.callaro.app.data.model.TicketDetail

suspend fun scrollToLastMessage(ticketDetail: TicketDetail?, scroller: LazyListState) {
    val messageCount = ticketDetail?.messages?.size ?: 0
    if (messageCount > 0) {
        scroller.animateScrollToItem(messageCount - 1)
    }
}
