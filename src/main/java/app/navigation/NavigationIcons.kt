package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** The "go on" arrow at a card's end (in a right-to-left layout it points left), material icons. */
object NavigationIcons {
    val Forward: ImageVector get() = Icons.AutoMirrored.Rounded.KeyboardArrowLeft
    val trailing: ImageVector get() = Forward
}
