/*
 * Gives Java-style callers Compose's modifier materialization through fwd.Bridge.
 */
package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fwd.Bridge

/** f0.a_2: ComposedModifierKt; d = materializeModifier(composer, modifier). */
object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = Bridge.materializeModifier(composer, modifier)
}
