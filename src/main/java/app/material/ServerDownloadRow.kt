/*
 * Draws one server-recorded download as a tappable row: a fixed-size poster beside a column
 * holding the title, an optional info line and an optional date. Missing parts are left out rather
 * than shown blank.
 */
package app.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage
import app.images.toPersianDigits
import app.theme.AppColors
import com.callaro.app.data.model.ServerDownloadEntry

/** One download the server recorded for the account: poster, title, episode, quality, size and date. */
@Composable
fun ServerDownloadRow(entry: ServerDownloadEntry, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 48 by 68 dp keeps every poster the same size whatever the image.
        PosterImage(entry.poster, entry.animeTitle, Modifier.size(48.dp, 68.dp), RoundedCornerShape(8.dp))
        Column(Modifier.weight(1f)) {
            // Held to one ellipsized line, so a long title never wraps.
            Text(entry.animeTitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            // A blank episode becomes null, then nulls and blanks are dropped. For example,
            // episode "", quality "1080p" and size "300 MB" give "1080p · 300 MB".
            val info = listOf(entry.episode.takeIf { it.isNotBlank() }?.let { "قسمت $it" }, entry.quality, entry.size).filter { !it.isNullOrBlank() }
            // Only this joined line goes through toPersianDigits; the date below is shown as
            // received.
            if (info.isNotEmpty()) Text(toPersianDigits(info.joinToString(" · ")), color = AppColors.textMuted, style = MaterialTheme.typography.bodySmall)
            // A blank date hides this line.
            if (entry.downloadedAt.isNotBlank()) Text(entry.downloadedAt, color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
        }
    }
}
