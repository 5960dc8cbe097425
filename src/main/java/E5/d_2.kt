package E5

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Discount
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import fwd.cast
import fwd.invokeComposable
import fwd.isDefault

/**
 * E5.d_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object d_2 {
    /** history */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.History
    /** delete */
    @JvmStatic fun o(): ImageVector = Icons.Rounded.Delete
    /** discount */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.Discount
    /** refresh / retry */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Refresh
    /** install update */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.SystemUpdate
    /** The app's cache field for an icon it builds itself. */
    @JvmField var k: ImageVector? = null

    /** `Font(resId, weight)` (androidx.compose.ui.text.font.FontKt). */
    @JvmStatic fun b(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Not Jetpack Compose UI: Glance `Box(modifier, contentAlignment, content)`; mask bit i = parameter i defaulted. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: GlanceModifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, mask: Int) =
        invokeComposable(composer) {
            Box(
                modifier = if (mask.isDefault(0) || modifier == null) GlanceModifier else modifier,
                contentAlignment = if (mask.isDefault(1) || contentAlignment == null) Alignment.TopStart else contentAlignment,
                content = cast<@Composable () -> Unit>(content),
            )
        }
}
