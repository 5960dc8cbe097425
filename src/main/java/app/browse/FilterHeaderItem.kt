/*
 * Draws one filter chip in a lazy row from a title string, with the label format and the click
 * action chosen by a kind code. Implementing Function3 lets the object be handed straight to a
 * lazy item builder, and invoke runs the composable Content within the item scope.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.genre.util.GenreTranslator
import app.images.toPersianText
import app.material.OptionChip
import app.player.UiActionTask

class FilterHeaderItem(
    private val title: String,
    private val onSelect: BrowseViewModel,
    private val filters: MutableState<UiState>,
    private val kind: Int
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    /** The item content as the lazy row's item lambda (ScreenCallback kind 7 wraps it as one). */
    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        fwd.invokeComposable(composer) { with(scope) { Content() } }

    @Composable
    fun LazyItemScope.Content() {
        when (kind) {
            0 -> OptionChip(
                text = toPersianText(title),
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 4) }
            )
            // Kind 1 puts the converted title between a fixed Persian prefix and a trailing plus
            // sign.
            1 -> OptionChip(
                text = "امتیاز ${toPersianText(title)}+",
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 5) }
            )
            2 -> {
                val value = title
                OptionChip(
                    text = GenreTranslator.translateGenre(value),
                    onClick = remember(onSelect, filters, value) {
                        UiActionTask(onSelect, value, filters, 18)
                    })
            }
            3 -> OptionChip(
                text = title,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 7) }
            )
            else -> OptionChip(
                text = title,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 8) }
            )
        }
    }
}
