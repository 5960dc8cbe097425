package E5

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Schedule

/**
 * E5.m_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object m_2 {
    /** GridItemSpan(currentLineSpan) (R8 merged it here). */
    @JvmStatic fun g(currentLineSpan: Int) = androidx.compose.foundation.lazy.grid.GridItemSpan(currentLineSpan)
    /** time */
    @JvmStatic fun z(): ImageVector = Icons.Rounded.Schedule
    /** music */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.MusicNote
    /** author */
    @JvmStatic fun x(): ImageVector = Icons.Rounded.Person
    /** dialog badge */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Info
    /** folder */
    @JvmStatic fun t(): ImageVector = Icons.Rounded.Folder
    /** fingerprint / screen lock */
    @JvmStatic fun v(): ImageVector = Icons.Rounded.Fingerprint
    /** The app's cache field for an icon it builds itself. */
    @JvmField var w: ImageVector? = null
}
