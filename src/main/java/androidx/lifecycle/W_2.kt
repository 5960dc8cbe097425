package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import fwd.color

/**
 * androidx.lifecycle.W_2: R8 placed the Brush.Companion gradient factories in a class of this
 * package; colours come raw (packed Long), boxed (m0.t_2) or typed.
 */
object W_2 {
    @JvmStatic fun l(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { color(it) })
    @JvmStatic fun m(colors: List<*>): Brush = Brush.linearGradient(colors.map { color(it) })
    @JvmStatic fun o(colors: List<*>): Brush = Brush.verticalGradient(colors.map { color(it) })
}
