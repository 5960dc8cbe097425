package P

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fwd.cast
import fwd.color
import fwd.invokeComposable

/** P.c4: material3 TabRowKt. */
object c4 {
    /**
     * `ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding,
     * indicator, divider, tabs)`; R8 removed the default mask (the app gives all but the modifier:
     * null stands for it).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(selectedTabIndex: Int, modifier: Modifier?, containerColor: Any, contentColor: Any, edgePadding: Float,
                     indicator: Any, divider: Any, tabs: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                containerColor = color(containerColor),
                contentColor = color(contentColor),
                edgePadding = Dp(edgePadding),
                indicator = cast<@Composable (List<TabPosition>) -> Unit>(indicator),
                divider = cast<@Composable () -> Unit>(divider),
                tabs = cast<@Composable () -> Unit>(tabs),
            )
        }
}
