/*
 * Shows one character tile, 104 dp wide, with a 3:4 portrait and a one-line name below. While
 * loading, a shimmer block stands in for the portrait and taps are ignored.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage
import app.images.ShimmerBox
import com.callaro.app.data.model.CharacterBrief

/** A character in the home characters row: portrait over the (Persian) name; a tap selects it. */
@Composable
fun CharacterPreviewCard(character: CharacterBrief, loading: Boolean, onSelect: () -> Unit) {
    // Clicks are disabled while loading, so onSelect never fires for a placeholder tile.
    Column(Modifier.width(104.dp).clickable(enabled = !loading, onClick = onSelect)) {
        // Width fills the 104 dp column and height follows from the 0.75 width-to-height ratio, so
        // the portrait is about 139 dp tall.
        val portrait = Modifier.fillMaxWidth().aspectRatio(0.75f)
        if (loading) ShimmerBox(portrait, RoundedCornerShape(14.dp))
        else PosterImage(character.image, character.name, portrait, RoundedCornerShape(14.dp))
        // Falls back to the original name when the Persian one is empty or only spaces; long names
        // are cut to one line with an ellipsis.
        Text(
            character.nameFa.ifBlank { character.name },
            Modifier.padding(top = 6.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
