/*
 * Composable section for a lazy list that shows a title above a horizontal row of character cards.
 * The title's action opens the CharactersIndex destination, and tapping a card opens
 * CharacterDetail for that card's id.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.CharacterBrief
import components.CharacterPreviewCard
import app.images.SectionHeader as SectionTitle
import navigation.Destination
import navigation.NavController

@Composable
internal fun LazyItemScope.HomeSectionItem(
    topPadding: Dp,
    horizontalPadding: Dp,
    navigator: NavController,
    items: List<CharacterBrief>,
) {
    // Only the top padding comes from the caller here; the horizontal padding is applied
    // separately to the title and to the row.
    Column(Modifier.padding(top = topPadding)) {
        SectionTitle("شخصیت\u200cهای محبوب", Modifier.padding(horizontal = horizontalPadding), "کاراکترهای برتر دنیای انیمه", "مشاهده همه") {
            navigator.navigate(Destination.CharactersIndex)
        }
        // Fixed 12 dp gap between the title and the card row.
        Spacer(Modifier.height(12.dp))
        // The horizontal padding is content padding rather than a modifier, so the first card
        // lines up with the title while the cards can still scroll to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The id keys must be unique within the row, since LazyRow rejects duplicate keys.
            // Every card is drawn with loading set to false.
            items(items, key = { it.id }) { character ->
                CharacterPreviewCard(
                    character = character,
                    loading = false,
                    onSelect = { navigator.navigate(Destination.CharacterDetail(character.id)) },
                )
            }
        }
    }
}
