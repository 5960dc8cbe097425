package theme

import androidx.compose.runtime.MutableState
import app.ui.detail.StateSetter

/** StateSetter(state, kind) that acts only when [flag] is set (the description toggles only when long). */
class FlaggedStateAction(private val kind: Int, private val state: MutableState<*>, private val flag: Boolean) : () -> Unit {
    override fun invoke() {
        if (flag) StateSetter(state, kind).invoke()
    }
}
