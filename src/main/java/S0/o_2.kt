package S0

import androidx.compose.ui.text.font.FontFamily

/** S0.o_2: FontFamily.Companion; j = Monospace (the fourth generic family in declaration order). */
object o_2 {
    @JvmField val j: FontFamily = FontFamily.Monospace
}
