package Z0

import androidx.compose.ui.unit.Constraints

/** Z0.a_2: the static `-impl` functions of Constraints; d = hasBoundedHeight, h = maxHeight. */
object a_2 {
    @JvmStatic fun d(constraints: Constraints): Boolean = constraints.hasBoundedHeight
    @JvmStatic fun h(constraints: Constraints): Int = constraints.maxHeight
}
