package s0

import androidx.compose.ui.graphics.vector.DefaultFillType

/** s0.H_2: VectorKt; a = DefaultFillType (PathFillType.NonZero), raw. */
object H_2 {
    @JvmField val a: Int = DefaultFillType.hashCode()
}
