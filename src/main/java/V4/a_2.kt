package V4

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.DoneAll
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import java.io.Closeable

/**
 * V4.a_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object a_2 {
    /** episodes */
    @JvmStatic fun A(): ImageVector = Icons.Rounded.VideoLibrary
    /** search / nothing found */
    @JvmStatic fun B(): ImageVector = Icons.Rounded.Search
    /** score */
    @JvmStatic fun D(): ImageVector = Icons.Rounded.Star
    /** summary */
    @JvmStatic fun w(): ImageVector = Icons.Rounded.Description
    /** year */
    @JvmStatic fun x(): ImageVector = Icons.Rounded.CalendarMonth
    /** mark all seen */
    @JvmStatic fun y(): ImageVector = Icons.Rounded.DoneAll

    /** Not Compose UI: Glance `actionParametersOf(*pairs)`. */
    @JvmStatic fun M(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)

    /** Not Compose: `closeable.closeFinally(cause)` (end of `use {}`; internal to Kotlin). */
    @JvmStatic fun m(closeable: Closeable?, cause: Throwable?) = fwd.Bridge.closeFinally(closeable, cause)
}
