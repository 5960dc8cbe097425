/*
 * Builds material3 button colour sets during composition from raw or typed colours, turning each
 * defaulted slot into Color.Unspecified instead of reading its argument.
 */
package P

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import fwd.color
import fwd.composeValue
import fwd.isDefault

/** P.A_2: material3 ButtonDefaults; colours raw or typed, default-mask bit i = parameter i defaulted. */
object A_2 {
    /** `ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor)`. */
    @JvmStatic fun a(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, composer: Composer, mask: Int): ButtonColors =
        composeValue(composer) {
            // Unspecified lets buttonColors fill that slot from the theme default. For example,
            // mask 2 sets bit 1, so contentColor is Unspecified while the other two arguments are
            // converted. disabledContentColor is never passed.
            ButtonDefaults.buttonColors(
                containerColor = if (mask.isDefault(0)) Color.Unspecified else color(containerColor),
                contentColor = if (mask.isDefault(1)) Color.Unspecified else color(contentColor),
                disabledContainerColor = if (mask.isDefault(2)) Color.Unspecified else color(disabledContainerColor),
            )
        }

    /** `ButtonDefaults.outlinedButtonColors(containerColor, contentColor)`. */
    @JvmStatic fun d(containerColor: Any?, contentColor: Any?, composer: Composer, mask: Int): ButtonColors =
        composeValue(composer) {
            // Only bits 0 and 1 are read. Mask 3 leaves both colours Unspecified, which matches a
            // call with no arguments.
            ButtonDefaults.outlinedButtonColors(
                containerColor = if (mask.isDefault(0)) Color.Unspecified else color(containerColor),
                contentColor = if (mask.isDefault(1)) Color.Unspecified else color(contentColor),
            )
        }

    /** ButtonDefaults itself (read for class initialisation). */
    @JvmField val a: ButtonDefaults = ButtonDefaults
}
