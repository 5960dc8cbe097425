package P

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import fwd.color
import fwd.composeValue
import fwd.isDefault

/** P.j4_2: material3 TextFieldDefaults. */
object j4_2 {
    /**
     * `TextFieldDefaults.colors(…)`; R8 kept seven of its colours. The app gives focusedContainerColor
     * (real bit 4, 3rd kept), unfocusedContainerColor (bit 5, 4th kept) and focusedIndicatorColor
     * (bit 11, 6th kept); the others stay at the library's defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(c0: Any?, c1: Any?, focusedContainer: Any?, unfocusedContainer: Any?, c4: Any?, focusedIndicator: Any?, c6: Any?,
                     composer: Composer, mask: Int): TextFieldColors = composeValue(composer) {
        TextFieldDefaults.colors(
            focusedContainerColor = if (mask.isDefault(4)) Color.Unspecified else color(focusedContainer),
            unfocusedContainerColor = if (mask.isDefault(5)) Color.Unspecified else color(unfocusedContainer),
            focusedIndicatorColor = if (mask.isDefault(11)) Color.Unspecified else color(focusedIndicator),
        )
    }
}
