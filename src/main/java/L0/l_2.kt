/*
 * Applies a semantics block to a modifier for callers that hold the block as an untyped function.
 */
package L0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** L0.l_2: SemanticsModifierKt; a = `modifier.semantics(mergeDescendants, properties)`. */
object l_2 {
    /**
     * The cast is unchecked, so a mismatched block fails only when the semantics run.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
