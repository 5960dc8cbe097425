/*
 * Renders one of a few fixed button labels per kind code through a composable invoke called with a
 * RowScope. Callers reuse the companion instances, and the when branch picks the label on each
 * recomposition.
 */
package app.ticket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

// Button labels used on the ticket screens; kind selects which label is rendered.
class TicketButtonContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Codes 1 and 2 show the same retry label; code 3 and any unknown code fall to the cancel
        // label.
        when (kind) {
            // The close label takes the app surface colour and the theme's labelMedium style.
            0 -> {
                Text(
                    text = "بستن تیکت",
                    color = AppColors.surfaceColor,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            1 -> {
                Text(text = "تلاش دوباره")
            }
            2 -> {
                Text(text = "تلاش دوباره")
            }
            else -> {
                Text(
                    text = "انصراف",
                    color = Color(0xFF94A3B8)
                )
            }
        }
    }

    companion object {
        val closeTicketButton = TicketButtonContent(0)
        val retryButton = TicketButtonContent(1)
        val retryButtonAlt = TicketButtonContent(2)
        val cancelButton = TicketButtonContent(3)
    }
}
