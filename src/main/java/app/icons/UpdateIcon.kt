package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** The install-update button's icon (material icons). */
val UpdateIcon: ImageVector get() = Icons.Rounded.SystemUpdate
