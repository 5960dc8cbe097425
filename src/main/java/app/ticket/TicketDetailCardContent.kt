/*
 * Draws the header of a ticket's detail card inside a column: the subject on the left, a rounded
 * badge on the right, and the creation time below it when one is present. The badge's text and its
 * two colors come from the caller, not from the ticket, so each instance fixes them for its
 * lifetime.
 */
package app.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.remote.toPersianDigits
import com.callaro.app.data.model.TicketDetail

class TicketDetailCardContent(private val ticket: TicketDetail, private val backgroundColor: Color, private val body: String, private val bodyColor: Color) {
    /**
     * Declared as a ColumnScope extension so it can only be invoked from a Column's content; the
     * receiver's members are not used.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(14.dp)) {
            // SpaceBetween on a full-width row pins the subject to the start and the badge to the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = ticket.ticket.subject,
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                // Clip comes before background so the fill follows the rounded corners, and
                // padding after background keeps the fill behind the text's inset.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(backgroundColor)
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                ) {
                    Text(
                        text = body,
                        color = bodyColor,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
                    )
                }
            }
            // An empty or whitespace-only timestamp skips both the spacer and the line, so no gap
            // is left below the row.
            if (!ticket.ticket.createdAt.isBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // Only the first 16 characters of createdAt are kept: a 20-character value keeps
                // 16, and a shorter one is kept whole. Its digits then pass through
                // toPersianDigits after a fixed label.
                Text(
                    text = "تاریخ ثبت: " + toPersianDigits(ticket.ticket.createdAt.take(16)),
                    color = Color(0xFF7E8A9E),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
