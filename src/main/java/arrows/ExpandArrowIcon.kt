package arrows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The expand arrow of a season card (turned 180° while open). */
val ExpandArrowIcon: ImageVector get() = Icons.Rounded.KeyboardArrowDown
