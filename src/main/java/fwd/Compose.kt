@file:JvmName("ComposeSupport")
package fwd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Shared helpers of the forwarders that stand for the obfuscated Compose names. */

/** Bit [bit] of a compiled default mask: the parameter takes its default. */
fun Int.isDefault(bit: Int): Boolean = this and (1 shl bit) != 0

/** `Updater(composer).set(value, block)` for a block typed by the caller (Java or compiled code). */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, block: Function2<*, *, *>, value: Any?) =
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

/** Runs [content] with the given composer, the way the runtime invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, changed: Int = 0, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A colour passed raw (packed Long, as compiled code and Java hold it) or typed. */
fun color(value: Any?): Color = when (value) {
    is Color -> value
    is m0.t_2 -> value.color
    is Long -> Color(value.toULong())
    is Int -> Color(value)
    null -> Color.Unspecified
    else -> error("not a colour: $value")
}

/** A Dp passed raw (Float or Int) or typed. */
fun dp(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    else -> error("not a Dp: $value")
}

/** A TextUnit passed raw (packed Long: 0 unspecified, type bits 1 sp / 2 em) or typed. */
fun textUnit(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> when (value and 0xFF_0000_0000L) {
        0x1_0000_0000L -> Float.fromBits(value.toInt()).sp
        0x2_0000_0000L -> Float.fromBits(value.toInt()).em
        else -> TextUnit.Unspecified
    }
    else -> TextUnit.Unspecified
}

/** A TextAlign passed boxed, raw (Int: 1 Left … 6 End) or null. */
fun textAlign(value: Any?): androidx.compose.ui.text.style.TextAlign? = when (value) {
    null -> null
    is androidx.compose.ui.text.style.TextAlign -> value
    is Y0.i_2 -> value.textAlign
    is Int -> textAlignOf(value)
    else -> error("not a TextAlign: $value")
}

fun textAlignOf(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

/** A FontStyle passed boxed, raw (0 Normal, 1 Italic) or null. */
fun fontStyle(value: Any?): androidx.compose.ui.text.font.FontStyle? = when (value) {
    null -> null
    is androidx.compose.ui.text.font.FontStyle -> value
    is Int -> if (value == 1) androidx.compose.ui.text.font.FontStyle.Italic else androidx.compose.ui.text.font.FontStyle.Normal
    else -> error("not a FontStyle: $value")
}

/** TextOverflow raw: 1 Clip, 2 Ellipsis, 3 Visible. */
fun textOverflow(value: Int): androidx.compose.ui.text.style.TextOverflow = when (value) {
    2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
    3 -> androidx.compose.ui.text.style.TextOverflow.Visible
    else -> androidx.compose.ui.text.style.TextOverflow.Clip
}

/** The packed value of a TextUnit (type bits 1 sp / 2 em over the float bits), as compiled code holds it. */
fun packed(unit: TextUnit): Long = when (unit.type) {
    androidx.compose.ui.unit.TextUnitType.Sp -> 0x1_0000_0000L or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
    androidx.compose.ui.unit.TextUnitType.Em -> 0x2_0000_0000L or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
    else -> 0L
}

/** An unchecked, erased cast: no arity check, so a ComposableLambda passes as any composable function type. */
@Suppress("UNCHECKED_CAST")
fun <F> cast(value: Any?): F = value as F
