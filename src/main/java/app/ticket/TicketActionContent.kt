/*
 * Renders one fixed ticket-screen element per kind code through a composable invoke, so callers
 * hold the shared companion instances and call them inside their own layouts. Each instance keeps
 * no state: kind is fixed at construction, and the when branch picks the icon or text on every
 * recomposition.
 */
package app.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Icons, hints and labels used on the ticket screens; kind selects which one is rendered.
class TicketActionContent(val kind: Int) {
    @Composable
    operator fun invoke() {
        // Codes 0 to 5 have their own branch; 6 and any other value fall to the last one.
        when (kind) {
            0 -> {
                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = "تازه سازی",
                    tint = Color.White
                )
            }
            // The hint colour is a fixed ARGB value rather than a theme colour.
            1 -> {
                Text(
                    text = "پاسخ خود را بنویسید...",
                    color = Color(0xFF64748B)
                )
            }
            // Draws the same white refresh icon as code 0.
            2 -> {
                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = "تازه سازی",
                    tint = Color.White
                )
            }
            3 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null content description marks the icon as decorative, since the label
                    // beside it carries the meaning.
                    Icon(
                        imageVector = Icons.Rounded.Add,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    // Uses the theme's labelLarge style with only the weight raised to semibold.
                    Text(
                        text = "ثبت تیکت جدید",
                        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
            4 -> {
                Text(
                    text = "ثبت تیکت پشتیبانی جدید",
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            5 -> {
                Text(text = "موضوع تیکت")
            }
            else -> {
                Text(text = "متن پیام شما")
            }
        }
    }

    /**
     * Shared instances for codes 0 through 6; messageField (6) is rendered by the fallback branch.
     */
    companion object {
        val refreshButton = TicketActionContent(0)
        val replyHint = TicketActionContent(1)
        val refreshButtonAlt = TicketActionContent(2)
        val newMessageForm = TicketActionContent(3)
        val newTicketButton = TicketActionContent(4)
        val topicField = TicketActionContent(5)
        val messageField = TicketActionContent(6)
    }
}
