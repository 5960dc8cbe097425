@file:JvmName("TextStyleCalls")
package N0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import fwd.color
import fwd.fontStyle
import fwd.isDefault
import fwd.textAlignOf
import fwd.textUnit

/**
 * N0.K_2: androidx.compose.ui.text.TextStyle. Its compiled `copy` and constructor calls keep the
 * real default-mask bits (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily,
 * 7 letterSpacing, 15 textAlign, 17 lineHeight); R8 dropped the other arguments, which the app
 * always leaves at their defaults.
 */
typealias K_2 = TextStyle

private const val KEPT = (1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 3) or (1 shl 5) or (1 shl 7) or (1 shl 15) or (1 shl 17)

private fun checkKept(mask: Int) =
    require(mask or KEPT == -1 || mask or KEPT == 0xFFFFFF) { "TextStyle: argument dropped by R8 given (mask $mask)" }

/** `style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight)` by mask. */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    letterSpacing: Any?, x7: Any?, x8: Any?, textAlign: Int, lineHeight: Any?, x11: Any?, x12: Any?, mask: Int,
): TextStyle = copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** Java form of [a] (`TextStyleCalls.a(style, …)`). */
@Suppress("UNUSED_PARAMETER")
fun a(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    letterSpacing: Any?, x7: Any?, x8: Any?, textAlign: Int, lineHeight: Any?, x11: Any?, x12: Any?, mask: Int,
): TextStyle = copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** The body of [a]. */
fun copy(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    letterSpacing: Any?, textAlign: Int, lineHeight: Any?, mask: Int,
): TextStyle {
    checkKept(mask)
    return style.copy(
        color = if (mask.isDefault(0)) style.color else color(color),
        fontSize = if (mask.isDefault(1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask.isDefault(2)) style.fontWeight else fontWeight,
        fontStyle = if (mask.isDefault(3)) style.fontStyle else fontStyle(fontStyle),
        fontFamily = if (mask.isDefault(5)) style.fontFamily else fontFamily,
        letterSpacing = if (mask.isDefault(7)) style.letterSpacing else textUnit(letterSpacing),
        textAlign = if (mask.isDefault(15)) style.textAlign else textAlignOf(textAlign),
        lineHeight = if (mask.isDefault(17)) style.lineHeight else textUnit(lineHeight),
    )
}

/** `TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight)` by mask (Java `new K_2(…)`). */
fun create(
    color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?, textAlign: Int,
    lineHeight: Any?, mask: Int,
): TextStyle = copy(TextStyle.Default, color, fontSize, fontWeight, null, fontFamily, letterSpacing, textAlign, lineHeight, mask or (1 shl 3))
