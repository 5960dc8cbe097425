/*
 * Draws one inbox notification as a full-width card that reacts to taps. Only notification.isRead
 * changes its look: unread cards get the primary container colour and a bold title, and read ones
 * get surfaceVariant and a normal weight.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.ServerNotification

/** One notification of the inbox (ItemRenderer's row): unread ones are bold on the accent tint; a tap calls [onClick]. */
@Composable
fun NotificationCard(notification: ServerNotification, onClick: () -> Unit) {
    // clickable comes after padding in the chain, so the 12/4 dp outer margin is not part of the
    // tap area; only the card itself responds.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(
            containerColor = if (notification.isRead) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.primaryContainer,
        ),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(
                notification.title,
                fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // A blank body skips its Text entirely, so the card shows the title directly above the
            // date with no empty line.
            if (notification.body.isNotBlank()) Text(notification.body, style = MaterialTheme.typography.bodySmall)
            // createdAt is shown as it arrives, only passed through TextUtils2.toPersianDigits;
            // nothing here parses or reformats the date.
            Text(TextUtils2.toPersianDigits(notification.createdAt), style = MaterialTheme.typography.labelSmall)
        }
    }
}
