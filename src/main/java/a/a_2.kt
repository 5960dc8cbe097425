package a

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Inbox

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
}
