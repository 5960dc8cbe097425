package w2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.material.icons.rounded.WorkspacePremium

/**
 * w2.t_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object t_2 {
    /** premium */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.WorkspacePremium
    /** subscribe */
    @JvmStatic fun l(): ImageVector = Icons.Rounded.NotificationsActive
}
