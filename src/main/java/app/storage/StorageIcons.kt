package app.storage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The getter of Icons.Rounded.VisibilityOff, and the cache field of Icons.Rounded.Comment, whose
 * builder ContentScreen has inlined (it builds the vector once and stores it here).
 */
object StorageIcons {
    @JvmStatic fun getVisibilityOffIcon(): ImageVector = Icons.Rounded.VisibilityOff

    @JvmStatic var cachedComment: ImageVector? = null
}
