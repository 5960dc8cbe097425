package B3

import androidx.compose.ui.graphics.Color
import app.theme.TextMuted

/** The app's theme colours under their merged obfuscated name; only the getters in use. */
object b_2 {
    /** The muted label colour. */
    fun n(): Color = TextMuted

    /** [n] as Java callers see it (ContentLambda): a Color is its packed long there. */
    @JvmStatic @JvmName("n") fun nPacked(): Long = n().value.toLong()
}
