@file:JvmName("ColorSchemeFields")
package P

import androidx.compose.material3.ColorScheme

/**
 * P.V_2: material3 ColorScheme. Field letters follow its declaration order (a primary …
 * n background, o onBackground, p surface, r surfaceVariant, s onSurfaceVariant, w error,
 * F surfaceContainer); values are raw (packed Long) as compiled code holds them. Java reads them
 * as `ColorSchemeFields.getO(scheme)`.
 */
typealias V_2 = ColorScheme

val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p_3: Long get() = surface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()

/** Method style (NewsDetailLambda): the title colour getter, `primary`. */
fun ColorScheme.a(): Long = primary.value.toLong()
