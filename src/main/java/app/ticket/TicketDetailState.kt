/*
 * Holds the ticket detail screen's state: load progress, the fetched detail or an error, and
 * separate flags and an error for replying and closing.
 */
package app.ticket

import com.callaro.app.data.model.TicketDetail

data class TicketDetailState(
    val loading: Boolean,
    val detail: TicketDetail?,
    val error: String?,
    val replying: Boolean,
    val replyError: String?,
    val closing: Boolean,
) {
    override fun toString(): String =
        "UiState(loading=$loading, detail=$detail, error=$error, replying=$replying, replyError=$replyError, closing=$closing)"
}
