/*
 * Draws one tappable episode row. The row shows a lock or play icon, "قسمت" followed by the label
 * or number in Persian digits, and optional trailing marks. A highlighted row turns its
 * background, border, icon and text to tints of AccentColor, and other rows use faint white tints.
 */
package episode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.Episode
import theme.AccentColor
import theme.MutedTextColor
import util.toPersianText

/**
 * One episode row of a season card (SeasonCard calls it; no body of it was in the source): lock or
 * play icon, "قسمت n", a mark when selected in selection mode and when downloaded; the highlighted
 * row (the current episode) takes the accent. A tap runs [onClick].
 */
@Composable
fun renderEpisode(
    episode: Episode,
    selectionMode: Boolean,
    highlighted: Boolean,
    selected: Boolean,
    downloaded: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // The clip comes before background and clickable, so both the fill and the touch ripple follow
    // the rounded shape. The padding comes last, so it sits inside the border.
    Row(
        Modifier.fillMaxWidth().clip(shape)
            .background(if (highlighted) AccentColor.copy(alpha = 0.14f) else Color(0x0FFFFFFF))
            .border(1.dp, if (highlighted) AccentColor.copy(alpha = 0.5f) else Color(0x14FFFFFF), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A locked episode shows the lock icon whether or not it is highlighted.
        Icon(if (episode.locked) Icons.Rounded.Lock else Icons.Rounded.PlayArrow, null, Modifier.size(18.dp),
            tint = if (highlighted) AccentColor else MutedTextColor)
        Text(
            "قسمت " + episode.label.ifBlank { episode.number }.toPersianText(),
            Modifier.weight(1f).padding(horizontal = 8.dp),
            color = if (highlighted) AccentColor else MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // A locked episode adds a tag: the "soon" text when deferred, and the special text
        // otherwise.
        if (episode.locked) Text(if (episode.deferred) "به\u200cزودی" else "ویژه", color = MutedTextColor, style = MaterialTheme.typography.labelSmall)
        if (downloaded) Icon(Icons.Rounded.DownloadDone, "دانلود شده", Modifier.size(16.dp), tint = MutedTextColor)
        // The check appears only in selection mode for a selected row. Selected alone shows
        // nothing.
        if (selectionMode && selected) Icon(Icons.Rounded.CheckCircle, null, Modifier.size(16.dp), tint = AccentColor)
    }
}
