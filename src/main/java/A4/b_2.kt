package A4

import androidx.compose.ui.text.font.FontWeight

/** A4.b_2: the app's font weights; `u()` is the bold of the subscription titles. */
object b_2 {
    @JvmStatic fun u(): FontWeight = FontWeight.Bold
}
