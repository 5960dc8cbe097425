package chevrons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward chevron of a right-to-left row. */
val ChevronIcon: ImageVector get() = Icons.Rounded.ChevronLeft
