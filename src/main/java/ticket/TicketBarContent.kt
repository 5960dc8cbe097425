package ticket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ticket.TicketActionContent
import app.ticket.TicketButtonContent

/**
 * The ticket bar's button contents in compiled form: the close label (a Button's row content,
 * Function3) and the refresh icon (Function2).
 */
object TicketBarContent {
    private val closeLabel: @Composable RowScope.() -> Unit = { TicketButtonContent.closeTicketButton(this) }
    private val refreshIcon: @Composable () -> Unit = { TicketActionContent.refreshButton() }

    // Erased casts: a composable lambda may be a ComposableLambda, which a checked cast to
    // Function3 refuses (see shared/notes/aliases-trial.md).
    @Suppress("UNCHECKED_CAST")
    private fun <F> erased(x: Any): F = x as F

    @JvmField val primaryButtonContent: Function3<Any?, Any?, Any?, Any?> = erased(closeLabel)
    @JvmField val iconButtonContent: Function2<Any?, Any?, Any?> = erased(refreshIcon)
}
