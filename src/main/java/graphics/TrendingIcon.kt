package graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector

/** graphics.TrendingIcon: material-icons-extended Icons.AutoMirrored.Rounded.TrendingUp. */
val TrendingIcon: ImageVector get() = Icons.AutoMirrored.Rounded.TrendingUp
