package P

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import fwd.color
import fwd.invokeComposable
import fwd.isDefault

/** P.I0_2: material3 IconKt. */
object I0_2 {
    /**
     * `Icon(imageVector, contentDescription, modifier, tint)` with the arguments in R8's order;
     * default-mask bit 2 = modifier, bit 3 = tint (LocalContentColor) defaulted.
     */
    @JvmStatic fun a(changed: Int, mask: Int, tint: Any?, composer: Composer, modifier: Modifier?, contentDescription: String?, imageVector: ImageVector) =
        invokeComposable(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                tint = if (mask.isDefault(3)) LocalContentColor.current else color(tint),
            )
        }
}
