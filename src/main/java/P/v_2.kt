/*
 * Forwards a material3 TopAppBar call that carries no default mask. Null, or 0f for the height,
 * marks an argument left at its default, and the matching TopAppBarDefaults value is filled in
 * here. The file-wide opt-in covers the experimental TopAppBar API used below.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package P

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fwd.cast
import fwd.invokeComposable

/** P.v_2: material3 AppBarKt. */
object v_2 {
    /**
     * `TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors)`;
     * R8 dropped scrollBehavior and the default mask: null / 0f arguments stand for the defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                     windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // A real height of 0 dp cannot be requested: 0f counts as absent and becomes
            // TopAppBarExpandedHeight, while 56f becomes 56.dp. A null navigation icon or null
            // actions become empty composable lambdas. Null colours call topAppBarColors() during
            // this composition.
            TopAppBar(
                title = cast<@Composable () -> Unit>(title),
                modifier = modifier ?: Modifier,
                navigationIcon = if (navigationIcon == null) ({}) else cast<@Composable () -> Unit>(navigationIcon),
                actions = if (actions == null) ({}) else cast<@Composable RowScope.() -> Unit>(actions),
                expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
}
