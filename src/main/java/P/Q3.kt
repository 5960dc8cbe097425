package P

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fwd.cast
import fwd.color
import fwd.invokeComposable

/** P.Q3: material3 TabKt. */
object Q3 {
    /**
     * `Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor,
     * unselectedContentColor, interactionSource)`. R8 removed the default mask because the app leaves
     * modifier, enabled, icon, both colours and interactionSource at their defaults: null / false /
     * 0L stand for them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
                     selectedContentColor: Long, unselectedContentColor: Long, interactionSource: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else color(selectedContentColor)
            Tab(
                selected = selected,
                onClick = cast(onClick),
                modifier = modifier ?: Modifier,
                text = text?.let { cast<@Composable () -> Unit>(it) },
                icon = icon?.let { cast<@Composable () -> Unit>(it) },
                selectedContentColor = selectedColor,
                unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else color(unselectedContentColor),
            )
        }
}
