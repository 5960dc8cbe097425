package X2

import androidx.compose.ui.unit.sp
import fwd.packed

/**
 * X2.j: R8 merged TextUnitKt and OffsetKt (values handed out raw, as compiled code holds them)
 * with project functions.
 */
object j {
    /** `n.sp`, packed. */
    @JvmStatic fun c0(n: Int): Long = packed(n.sp)

    /** `d.sp`, packed. */
    @JvmStatic fun b0(d: Double): Long = packed(d.sp)

    /** `Offset(x, y)`, packed as the value class packs it (x in the high, y in the low 32 bits). */
    @JvmStatic fun K(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)

    /** The project's error-message translator. */
    @JvmStatic fun Y(message: String?): String = app.material.ErrorMessages.translateErrorMessage(message)
}
