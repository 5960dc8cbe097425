@file:JvmName("TypographyCalls")
package P

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** P.x4: material3 Typography; fields a..o are its 15 styles in declaration order. */
typealias x4 = Typography

val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/**
 * `P.x4(b, c, …, o, mask)`: the compiled `Typography(displayMedium = …, …, labelSmall = …)` call
 * (Java `new x4(…)`), its 14 styles after displayLarge, with mask bit 0 = displayLarge defaulted.
 */
fun x4(
    b: TextStyle, c: TextStyle, d: TextStyle, e: TextStyle, f: TextStyle, g: TextStyle, h: TextStyle, i: TextStyle,
    j: TextStyle, k: TextStyle, l: TextStyle, m: TextStyle, n: TextStyle, o: TextStyle, mask: Int,
): Typography {
    require(mask == 1) { "Typography: only displayLarge is defaulted here" }
    return Typography(displayMedium = b, displaySmall = c, headlineLarge = d, headlineMedium = e, headlineSmall = f,
        titleLarge = g, titleMedium = h, titleSmall = i, bodyLarge = j, bodyMedium = k, bodySmall = l, labelLarge = m,
        labelMedium = n, labelSmall = o)
}

// Method style (NewsDetailLambda only): its getter letters do not follow the field letters; each is
// read from its use there (title, body, prompt title, prompt body, code field).
/** The card title style. */
@JvmName("getTitleStyle") fun Typography.f(): TextStyle = titleMedium
/** The body and summary style. */
@JvmName("getBodyStyle") fun Typography.b(): TextStyle = bodyMedium
/** The prompt title style. */
@JvmName("getPromptTitleStyle") fun Typography.g(): TextStyle = titleSmall
/** The prompt body style. */
@JvmName("getPromptBodyStyle") fun Typography.e(): TextStyle = bodySmall
/** The code field's text style. */
@JvmName("getFieldStyle") fun Typography.a(): TextStyle = bodyLarge
