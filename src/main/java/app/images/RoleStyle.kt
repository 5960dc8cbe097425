package app.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A role badge's label, tier key, icon, text colour and background (RoleBadge). */
data class RoleStyle(val label: String, val key: String, val icon: ImageVector, val color: Color, val background: Color)
