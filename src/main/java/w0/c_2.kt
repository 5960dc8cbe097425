package w0

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.material.icons.rounded.DataSaverOn
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Replay10
import androidx.compose.material.icons.rounded.SupportAgent
import androidx.compose.material.icons.rounded.Visibility

/**
 * w0.c_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object c_2 {
    /** views */
    @JvmStatic fun C(): ImageVector = Icons.Rounded.Visibility
    /** login */
    @JvmStatic fun w(): ImageVector = Icons.AutoMirrored.Rounded.Login
    /** support */
    @JvmStatic fun A(): ImageVector = Icons.Rounded.SupportAgent
    /** downloads */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.Download
    /** back 10 seconds */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Replay10
    /** data saver */
    @JvmStatic fun t(): ImageVector = Icons.Rounded.DataSaverOn
    /** The app's cache field for an icon it builds itself. */
    @JvmField var p: ImageVector? = null

    /** Not Compose: `compareValues(a, b)`. */
    @JvmStatic fun <T : Comparable<*>> n(a: T?, b: T?): Int = compareValues(a, b)
}
