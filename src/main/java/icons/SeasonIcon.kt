package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** The season icon of the detail's season cards (material VideoLibrary). */
val SeasonIcon: ImageVector get() = Icons.Rounded.VideoLibrary
