/*
 * One static Text function hands all twenty-one of its arguments, in the order received, to
 * P.q4_2.b and returns whatever that call returns.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** material.TextKt: material3 `Text(text, …)` as compiled, the same call as P.q4_2.b. */
object TextKt {
    /**
     * Several styling parameters are typed Any? so they pass through untouched. Nothing is
     * validated or defaulted here, so the caller must build the changed, changed1 and mask flags
     * itself.
     */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = P.q4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}
