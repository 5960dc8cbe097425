package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** y.m_2: Arrangement; letters follow its declaration order. */
object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** `Arrangement.spacedBy(space)`; the space is a raw Dp. */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
