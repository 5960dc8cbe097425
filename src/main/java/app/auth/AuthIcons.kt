package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.ui.graphics.vector.ImageVector

/** The sign-in icon under the name the report card uses (material icons). */
object AuthIcons {
    val Login: ImageVector get() = Icons.AutoMirrored.Rounded.Login
}
