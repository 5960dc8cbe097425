package graphics

/** graphics.SolidColor: `SolidColor(color)` built from Java (the real constructor takes a value class). */
class SolidColor(color: Long) {
    @JvmField val brush: androidx.compose.ui.graphics.SolidColor = m0.U_2(color)
}
