package P

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import fwd.color
import fwd.composeValue

/** P.I_2: material3 CardDefaults. */
object I_2 {
    /** `CardDefaults.cardColors(containerColor = color)`. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(containerColor: Any?, composer: Composer, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }
}
