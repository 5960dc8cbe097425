/*
 * Hands the rounded Refresh vector to Java callers through a static create().
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** icons.RefreshIcon: material-icons-extended Icons.Rounded.Refresh. */
object RefreshIcon {
    /**
     * Each call reads the Icons.Rounded.Refresh getter; nothing is kept here.
     */
    @JvmStatic fun create(): ImageVector = Icons.Rounded.Refresh
}
