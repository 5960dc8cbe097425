package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

/** The cancel / failure icon (material icon). */
fun cancelIcon(): ImageVector = Icons.Rounded.Cancel
