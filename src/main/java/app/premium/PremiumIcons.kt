package app.premium

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/** The premium icon under the name the premium card uses (material icons). */
object PremiumIcons {
    val Premium: ImageVector get() = Icons.Rounded.WorkspacePremium
}
