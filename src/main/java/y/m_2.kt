package y

import fwd.dp
import androidx.compose.foundation.layout.Arrangement

/** y.m_2: Arrangement; letters follow its declaration order. */
object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** `Arrangement.spacedBy(space)`; the space is a raw Dp. */
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
}

/** The same letters on the real Arrangement (hand-written code): a = Start, c = Top. */
val Arrangement.a: Arrangement.Horizontal get() = Arrangement.Start
val Arrangement.c: Arrangement.Vertical get() = Arrangement.Top
