/*
 * Rebuilds a material3 Text call from a flat argument list. Each optional parameter is replaced by
 * the library's default when its mask bit is set. Value-class arguments such as colour, sizes,
 * font style and alignment arrive as plain objects, and the fwd helpers convert them back.
 * Overflow arrives as a raw int and is converted the same way. invokeComposable runs the call on
 * the given composer.
 */
package P

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import fwd.color
import fwd.fontStyle
import fwd.invokeComposable
import fwd.isDefault
import fwd.textAlign
import fwd.textOverflow
import fwd.textUnit

/** P.q4_2: material3 TextKt. */
object q4_2 {
    /**
     * `Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style)` as compiled: value classes raw or typed, default-mask bit i = parameter i defaulted.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = invokeComposable(composer) {
        // The defaults follow Text's own: unspecified colour, font size, letter spacing and line
        // height, null font style, weight, family, decoration and alignment, Clip overflow, soft
        // wrap on, unlimited max lines and one min line. Modifier and style also fall back when
        // null, even if their bits are clear. Style falls back to LocalTextStyle.current, read in
        // this composition. For example, mask 0x1FFFE (bits 1 to 16) with text "Hi" draws plain
        // "Hi" in the ambient style.
        Text(
            text = text,
            modifier = if (mask.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (mask.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (mask.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (mask.isDefault(4)) null else fontStyle(fontStyle),
            fontWeight = if (mask.isDefault(5)) null else fontWeight,
            fontFamily = if (mask.isDefault(6)) null else fontFamily,
            letterSpacing = if (mask.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (mask.isDefault(8)) null else textDecoration,
            textAlign = if (mask.isDefault(9)) null else textAlign(textAlign),
            lineHeight = if (mask.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (mask.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (mask.isDefault(12)) true else softWrap,
            maxLines = if (mask.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.isDefault(14)) 1 else minLines,
            onTextLayout = if (mask.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (mask.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }
}
