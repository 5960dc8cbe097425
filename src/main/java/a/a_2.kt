package a

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Inbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import fwd.cast
import fwd.invokeComposable
import fwd.isDefault

/**
 * a.a_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object a_2 {
    /** back */
    @JvmStatic fun i(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack
    /** clear */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.Clear
    /** expand (v2.B_2.q collapses) */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.ExpandMore
    /** default empty state */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Inbox

    /**
     * Not Jetpack Compose UI: Glance `Column(modifier, verticalAlignment, horizontalAlignment,
     * content)` as compiled (alignments raw: 0 Top/Start, 1 center, 2 Bottom/End; mask bit i =
     * parameter i defaulted).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: GlanceModifier?, verticalAlignment: Int, horizontalAlignment: Int, content: Any,
                     composer: Composer, changed: Int, mask: Int) = invokeComposable(composer) {
        Column(
            modifier = if (mask.isDefault(0) || modifier == null) GlanceModifier else modifier,
            verticalAlignment = if (mask.isDefault(1)) Alignment.Top else when (verticalAlignment) {
                1 -> Alignment.CenterVertically
                2 -> Alignment.Bottom
                else -> Alignment.Top
            },
            horizontalAlignment = if (mask.isDefault(2)) Alignment.Start else when (horizontalAlignment) {
                1 -> Alignment.CenterHorizontally
                2 -> Alignment.End
                else -> Alignment.Start
            },
            content = cast<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
