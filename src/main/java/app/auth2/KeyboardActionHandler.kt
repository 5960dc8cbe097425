/*
 * A keyboard action callback that calls onDone if one was given and otherwise does nothing;
 * variant is never read.
 */
package app.auth2

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    val onDone: (() -> Unit)?,
    val variant: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        onDone?.invoke()
    }
}
