/*
 * Holds a staff badge's display data: label, tier text, icon and colors.
 */
package app.ui.detail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class StaffBadgeStyle(
    val label: String,
    val tier: String,
    val icon: ImageVector,
    val color: Color,
    val bgColor: Color
)
