package graphics

/** graphics.Color: androidx.compose.ui.graphics.Color's constants, raw (packed Long) as Java holds them. */
object Color {
    @JvmField val WHITE: Long = m0.t_2.c
    @JvmField val BLACK: Long = m0.t_2.b
}
