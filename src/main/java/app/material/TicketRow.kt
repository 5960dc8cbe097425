package app.material

import androidx.compose.runtime.Composable
import com.callaro.app.data.model.TicketItem

/** One support ticket's row (subject, status, number and replies): the tickets screen's row. */
@Composable
fun TicketRow(item: TicketItem, onClick: () -> Unit) = app.player.TicketListRow(item, onClick)
