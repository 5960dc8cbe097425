package v2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.FastForward
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import fwd.invokeComposable

/**
 * v2.B_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object B_2 {
    /** close */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Close
    /** collapse / back to top */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.ExpandLess
    /** sleep timer */
    @JvmStatic fun m(): ImageVector = Icons.Rounded.Timer
    /** 2x speed */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.FastForward
    /** subtitle admin */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.Subtitles
    /** The app's cache field for an icon it builds itself. */
    @JvmField var l: ImageVector? = null

    /** Not Compose: `CollectionsKt.build(list)`, the end of `buildList {}` (internal to Kotlin). */
    @JvmStatic fun <E> c(list: MutableList<E>): List<E> = fwd.Bridge.buildList(list)

    /** Not Compose: `listOf(element)`. */
    @JvmStatic fun <E> t(element: E): List<E> = listOf(element)

    /** Not Jetpack Compose UI: Glance `Spacer(modifier)`. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: GlanceModifier, composer: Composer, changed: Int) = invokeComposable(composer) { Spacer(modifier) }
}
