package P

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import fwd.color
import fwd.composeValue
import fwd.isDefault

/** P.R1_2: material3 OutlinedTextFieldDefaults. */
object R1_2 {
    /**
     * `OutlinedTextFieldDefaults.colors(…)`; R8 kept nine of its colours. The mask gives only
     * focusedBorderColor (real bit 11, 6th kept) and unfocusedBorderColor (bit 12, 7th kept); the 5th
     * kept argument (a cursor colour) sits in a defaulted slot, so the library's default applies.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(c0: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, focusedBorder: Any?, unfocusedBorder: Any?, c7: Any?, c8: Any?,
                     composer: Composer, mask: Int): TextFieldColors = composeValue(composer) {
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = if (mask.isDefault(11)) Color.Unspecified else color(focusedBorder),
            unfocusedBorderColor = if (mask.isDefault(12)) Color.Unspecified else color(unfocusedBorder),
        )
    }
}
