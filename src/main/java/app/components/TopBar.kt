/*
 * Turns a compiled-style call into a DetailTopBar call, unwrapping the untyped lambdas.
 */
package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import fwd.invokeComposable

/** The back-arrow top bar ([DetailTopBar]) as compiled code calls it; mask bit 2: default modifier. */
object TopBar {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(onBack: Function0<*>, modifier: Modifier?, title: String, actions: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        invokeComposable(composer) {
            // Mask bit 2 or a null modifier means the default Modifier; the actions get the row
            // scope, the current composer and changed flags 0.
            DetailTopBar({ onBack() }, if (mask and 2 != 0 || modifier == null) Modifier else modifier, title) {
                (actions as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0)
            }
        }
}
