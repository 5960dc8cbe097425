package y

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/** y.z_2: a foundation-layout modifier function; c(modifier) = fillMaxHeight() (one use, a refresh box). */
object z_2 {
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()
}
