package P

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import fwd.color
import fwd.composeValue
import fwd.isDefault

/** P.s0_2: material3 FilterChipDefaults. */
object s0_2 {
    /**
     * `FilterChipDefaults.filterChipColors(…)`; R8 kept six of the twelve colours. The app gives
     * only selectedContainerColor (real bit 7, 4th kept) and selectedLabelColor (bit 9, 5th kept).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(c0: Any?, c1: Any?, c2: Any?, selectedContainer: Any?, selectedLabel: Any?, c5: Any?, composer: Composer, mask: Int): SelectableChipColors =
        composeValue(composer) {
            FilterChipDefaults.filterChipColors(
                selectedContainerColor = if (mask.isDefault(7)) Color.Unspecified else color(selectedContainer),
                selectedLabelColor = if (mask.isDefault(9)) Color.Unspecified else color(selectedLabel),
            )
        }

    /**
     * `FilterChipDefaults.filterChipBorder(enabled, selected, borderColor, selectedBorderColor, …)`;
     * mask bits 2/3 = the two colours defaulted (the library's own defaults apply). The app leaves
     * the widths (bits 6/7) at their defaults, whose tokens are internal; a given width is refused.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(enabled: Boolean, selected: Boolean, borderColor: Any?, selectedBorderColor: Any?, borderWidth: Float, selectedBorderWidth: Float, composer: Composer, mask: Int): BorderStroke {
        require(mask.isDefault(6) && mask.isDefault(7)) { "filterChipBorder: widths are always defaulted here" }
        return composeValue(composer) {
            when {
                mask.isDefault(2) && mask.isDefault(3) -> FilterChipDefaults.filterChipBorder(enabled, selected)
                mask.isDefault(2) -> FilterChipDefaults.filterChipBorder(enabled, selected, selectedBorderColor = color(selectedBorderColor))
                mask.isDefault(3) -> FilterChipDefaults.filterChipBorder(enabled, selected, borderColor = color(borderColor))
                else -> FilterChipDefaults.filterChipBorder(enabled, selected, color(borderColor), color(selectedBorderColor))
            }
        }
    }

    /** FilterChipDefaults itself (read for class initialisation). */
    @JvmField val a: FilterChipDefaults = FilterChipDefaults
}
