package playericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

/** playericons.PlayerIcons: the material icon the player's "open in an external player" button shows. */
object PlayerIcons {
    @JvmStatic fun externalPlayer(): ImageVector = Icons.AutoMirrored.Rounded.OpenInNew
}
