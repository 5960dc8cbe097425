package app.ui.vector

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The warning icon under the name the code uses (material icons). */
object AlertIcons {
    fun warning(): ImageVector = Icons.Rounded.Warning
}
