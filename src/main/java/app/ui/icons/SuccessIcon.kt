package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The success icon (material icon). */
fun successIcon(): ImageVector = Icons.Rounded.CheckCircle
