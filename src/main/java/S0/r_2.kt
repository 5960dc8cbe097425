@file:JvmName("FontFamilies")
package S0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** S0.r_2: FontListFontFamily, whose constructor is internal: `FontFamily(fonts)`. */
@Suppress("UNCHECKED_CAST")
fun r_2(fonts: List<*>): FontFamily = FontFamily(fonts as List<Font>)
