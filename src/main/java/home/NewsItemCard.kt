/*
 * Shows one news item as a column of cover, title and an optional date, with the whole column
 * clickable.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage
import app.util.toPersianDigits
import com.callaro.app.data.model.NewsItem

/** A news card of the home news row: cover, title and date; a tap runs [onItemAction]. */
@Composable
internal fun NewsItemCard(item: NewsItem, onItemAction: () -> Any?, modifier: Modifier) {
    // Clickable sits on the column, so a tap anywhere in the card runs onItemAction; its result is
    // dropped.
    Column(modifier.clickable { onItemAction() }) {
        // 1.7777778 is 16 divided by 9, so the cover keeps a 16:9 box across the full width.
        PosterImage(item.cover, item.title, Modifier.fillMaxWidth().aspectRatio(1.7777778f), RoundedCornerShape(14.dp))
        Text(item.title, Modifier.padding(top = 6.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleSmall)
        // A blank date adds no row, so the card shows no empty line under the title.
        if (item.date.isNotBlank()) {
            Text(toPersianDigits(item.date), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
