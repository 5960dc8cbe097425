package y

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** y.w_2: BoxWithConstraintsScope (impl BoxWithConstraintsScopeImpl, fields a density, b constraints). */
typealias w_2 = BoxWithConstraintsScope

/** `maxWidth` as a raw Dp. */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value

val BoxWithConstraintsScope.b: Constraints get() = constraints

/**
 * The density the scope measures with (private field `density` of BoxWithConstraintsScopeImpl, which
 * has no accessor); `a.r0(px)` converts pixels to a raw Dp.
 */
val BoxWithConstraintsScope.a: Density
    get() = javaClass.getDeclaredField("density").apply { isAccessible = true }.get(this) as Density

fun Density.r0(px: Int): Float = with(this) { px.toDp().value }

fun BoxWithConstraintsScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
