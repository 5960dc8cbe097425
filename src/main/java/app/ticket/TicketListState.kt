/*
 * Holds the ticket list screen's state: a loading flag, the fetched tickets or an error, and the
 * creation flag, error and success marker. toString labels it UiState.
 */
package app.ticket

import com.callaro.app.data.model.TicketItem

data class TicketListState(
    val loading: Boolean,
    val tickets: List<TicketItem>,
    val error: String?,
    val creating: Boolean,
    val createError: String?,
    val createSuccess: Boolean,
) {
    override fun toString(): String =
        "UiState(loading=$loading, tickets=$tickets, error=$error, creating=$creating, createError=$createError, createSuccess=$createSuccess)"
}
