/*
 * Renders the genre part of the detail screen in one of two ways, chosen by kind. With 0 it passes
 * the whole genre list and the click handler to RelatedItemsSection. With any other value it emits
 * up to 14 button-like chips straight into the caller's layout. Each chip shows a display name
 * built from the genre's name, and its click goes through DetailGenreAction, made from that genre
 * and the handler.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.genre.util.GenreTranslator
import app.ui.episode.RelatedItemsSection
import theme.AccentColor
import theme.ChipBackground
import com.callaro.app.data.model.Genre

internal class GenreSectionContent(
    private val kind: Int,
    private val genres: List<Genre>,
    private val onGenreClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                RelatedItemsSection(genres, onGenreClick, null)
            }

            else -> {
                // take(14) limits the chips to the first 14 genres. A shorter list is shown whole,
                // and an empty one emits nothing.
                for (genre in genres.take(14)) {
                    // Labels of the form "Name (count)" are shown by their name only.
                    val displayName =
                        Regex("^(.+)\\s*\\((\\d+)\\)$")
                            .find(genre.name.trim())
                            ?.let { match ->
                                val rawName = match.groupValues[1].trim()
                                // For "Action (12)" the greedy first group captures "Action " and
                                // the trim gives "Action", which is looked up in genreMap directly
                                // and falls back to itself. Names without a count suffix go
                                // through translateGenre instead.
                                GenreTranslator.genreMap[rawName] ?: rawName
                            }
                            ?: GenreTranslator.translateGenre(genre.name)
                    // minimumInteractiveComponentSize raises the touch target to the Material
                    // minimum even when the chip draws smaller. The merged semantics with
                    // Role.Button make accessibility services announce the icon and label as one
                    // button.
                    Row(
                        modifier =
                            Modifier.clip(RoundedCornerShape(12.dp))
                                .minimumInteractiveComponentSize()
                                .background(ChipBackground)
                                .clickable(onClick = DetailGenreAction(genre, onGenreClick))
                                .semantics(mergeDescendants = true) { role = Role.Button }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null content description leaves the label as the only announced text.
                        Icon(
                            GenreChipIcon,
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = AccentColor,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(displayName, color = ChipTextColor, style = MaterialTheme.typography.labelLarge)
                    }
                }
            }
        }
    }
}
