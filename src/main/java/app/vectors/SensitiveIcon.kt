package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The sensitive-content notice's icon (material icons). */
val SensitiveIcon: ImageVector get() = Icons.Rounded.VisibilityOff
