package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.ui.graphics.vector.ImageVector

/** The subtitle-request button's icon (material icons). */
val RequestIcon: ImageVector get() = Icons.Rounded.Subtitles
