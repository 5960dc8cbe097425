@file:JvmName("ColorSchemeFields")
package P

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * P.V_2: material3 ColorScheme. Field letters follow its declaration order (a primary …
 * n background, o onBackground, p surface, r surfaceVariant, s onSurfaceVariant, w error,
 * F surfaceContainer). Java reads them raw as `ColorSchemeFields.getO(scheme)`.
 */
typealias V_2 = ColorScheme

val ColorScheme.n: Color @JvmName("getN") get() = background
val ColorScheme.o: Color @JvmName("getO") get() = onBackground
val ColorScheme.p_3: Color @JvmName("getP_3") get() = surface
val ColorScheme.r: Color @JvmName("getR") get() = surfaceVariant
val ColorScheme.s: Color @JvmName("getS") get() = onSurfaceVariant
val ColorScheme.w: Color @JvmName("getW") get() = error
val ColorScheme.F: Color @JvmName("getF") get() = surfaceContainer

/** Method style (NewsDetailLambda): the title colour getter, `primary`. */
@JvmName("a")
fun ColorScheme.a(): Color = primary
