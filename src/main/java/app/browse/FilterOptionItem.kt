/*
 * Draws one chip in a lazy row for a FilterOption, choosing the shown text and the click action by
 * a kind code. Implementing Function3 lets the object serve directly as a lazy item lambda, and
 * invoke runs Content within the item scope. Kind 0 shows the translated option value, while every
 * other kind shows the label as it is.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.genre.util.GenreTranslator
import app.material.OptionChip
import com.callaro.app.data.model.FilterOption

class FilterOptionItem(
    private val option: FilterOption,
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
                text = GenreTranslator.translateGenre(option.value),
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 6) }
            )
            1 -> OptionChip(
                text = option.label,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 9) }
            )
            2 -> OptionChip(
                text = option.label,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 10) }
            )
            3 -> OptionChip(
                text = option.label,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 11) }
            )
            else -> OptionChip(
                text = option.label,
                onClick = remember(onSelect, filters) { BrowseActions(onSelect, filters, 12) }
            )
        }
    }
}
