package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.data.model.AnimeSummary
import app.genre.util.TextUtils2
import app.images.AnimeCard
import app.images.RefreshContainer
import app.images.ShimmerBox
import fwd.invokeComposable
import fwd.isDefault

/**
 * The shared widgets of app/images/ComponentsKt.kt under the compiled-call names the weekly screen
 * uses (composer, changed and default mask explicit).
 */
object CommonUi {
    /** `ShimmerBox(modifier, shape)`; mask bit 1: the shape keeps its default. */
    @JvmStatic
    fun placeholder(modifier: Modifier, shape: Shape?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            if (defaults.isDefault(1) || shape == null) ShimmerBox(modifier) else ShimmerBox(modifier, shape)
        }

    /** `AnimeCard(summary, onClick, modifier)`; the fourth argument is never given (mask bit 3). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun summaryCard(summary: AnimeSummary, onClick: () -> Unit, modifier: Modifier?, extra: Any?,
                    composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            AnimeCard(summary, onClick, if (defaults.isDefault(2) || modifier == null) Modifier else modifier)
        }

    /** `RefreshContainer(isRefreshing, onRefresh, modifier, content)`: pull to refresh around [content]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun refreshBox(isRefreshing: Boolean, onRefresh: Any, modifier: Modifier, content: Any,
                   composer: Composer, changed: Int) =
        invokeComposable(composer) {
            RefreshContainer(isRefreshing, onRefresh as suspend () -> Unit, modifier) {
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }

    /** Persian digits. */
    @JvmStatic fun toDisplayText(text: String): String = TextUtils2.toPersianDigits(text)
}
