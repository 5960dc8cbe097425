package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** The copy icon of the invite card (material icon). */
fun copyIcon(): ImageVector = Icons.Rounded.ContentCopy
