package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** icons.SeeAllIcon: the "see all" arrow (material-icons Icons.AutoMirrored.Rounded.ArrowBack, pointing onward in RTL). */
val SeeAllIcon: ImageVector get() = Icons.AutoMirrored.Rounded.ArrowBack
