package app.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** The getters of the material icons Icons.Rounded.Settings and Icons.Rounded.Visibility under this name. */
object InputIcons {
    @JvmStatic fun getSettingsIcon(): ImageVector = Icons.Rounded.Settings

    @JvmStatic fun getVisibilityIcon(): ImageVector = Icons.Rounded.Visibility
}
