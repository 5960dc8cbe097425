/*
 * Draws one horizontal-list entry picked by index from a shared item list, as either a character
 * card or a news card. The kind field decides how the element is cast and drawn, and the onClick
 * callback receives the item object itself rather than its index. A news card is a fixed-width
 * column with an optional cover image, a title clipped to two lines and an optional date. Because
 * of the invoke operator, an instance can be called like a composable function with an index.
 */
package app.character

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.MutedTextColor
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.NewsItem

/**
 * kind and items must agree: every element must be a CharacterBrief when kind is 0 and a NewsItem
 * otherwise, or the cast below throws a ClassCastException; index must lie within items.
 */
class ListItemContent(
    private val kind: Int, // 0 = character, anything else = news
    private val onClick: (Any) -> Unit,
    private val items: List<Any>
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val character = items[index] as CharacterBrief
                // The lambda wraps the callback so CharacterCard's click passes the whole
                // CharacterBrief on to onClick.
                CharacterCard(character = character, onClick = { onClick(character) })
            }
            else -> {
                val news = items[index] as NewsItem
                // Modifier order matters: clip comes before background so the tint is drawn with
                // rounded corners, and clickable comes before padding so the padded edge is
                // tappable too.
                Column(
                    modifier = Modifier
                        .width(220.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))
                        .clickable { onClick(news) }
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val cover = news.cover
                    // A blank cover (empty or only whitespace) skips both the image and its
                    // spacer, so the title starts at the top of the card.
                    if (!cover.isBlank()) {
                        CoverImage(
                            coverUrl = cover,
                            contentDescription = news.title,
                            modifier = Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    Text(
                        text = news.title,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The spacer sits inside the check, so a card without a date has no trailing
                    // gap under the title.
                    if (!news.date.isBlank()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = news.date,
                            style = MaterialTheme.typography.labelSmall,
                            color = MutedTextColor
                        )
                    }
                }
            }
        }
    }
}
