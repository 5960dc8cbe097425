package E2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.AdminPanelSettings
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.HighQuality
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Newspaper
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.Receipt

/**
 * E2.f_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object f_2 {
    /** copy */
    @JvmStatic fun m(): ImageVector = Icons.Rounded.ContentCopy
    /** episodes / anime admin */
    @JvmStatic fun u(): ImageVector = Icons.Rounded.Movie
    /** news admin */
    @JvmStatic fun k(): ImageVector = Icons.Rounded.Newspaper
    /** preferred quality */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.HighQuality
    /** play with another player */
    @JvmStatic fun v(): ImageVector = Icons.AutoMirrored.Rounded.OpenInNew
    /** pause (play is R3.a_2.r) */
    @JvmStatic fun w(): ImageVector = Icons.Rounded.Pause
    /** invoice / order details */
    @JvmStatic fun x(): ImageVector = Icons.Rounded.Receipt
    /** admin role */
    @JvmStatic fun z(): ImageVector = Icons.Rounded.AdminPanelSettings
}
