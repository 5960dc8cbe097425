package B3

import androidx.compose.ui.graphics.Color
import app.theme.TextMuted

/** The app's theme colours under their merged obfuscated name; only the getters in use. */
object b_2 {
    /** The muted label colour. */
    fun n(): Color = TextMuted
}
