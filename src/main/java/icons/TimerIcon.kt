/*
 * Hands the rounded Timer vector to Java callers through a static create().
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.ui.graphics.vector.ImageVector

/** icons.TimerIcon: material-icons-extended Icons.Rounded.Timer. */
object TimerIcon {
    /**
     * Each call reads the Icons.Rounded.Timer getter; nothing is kept here.
     */
    @JvmStatic fun create(): ImageVector = Icons.Rounded.Timer
}
