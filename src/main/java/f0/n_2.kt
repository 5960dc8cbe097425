package f0

import androidx.compose.ui.Modifier

/** f0.n_2: Modifier.Companion; h = the empty Modifier. */
object n_2 {
    @JvmField val h: Modifier = Modifier
}
