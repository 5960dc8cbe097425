/*
 * Holds a badge's label text together with its background and foreground colours.
 */
package app.ticket

import androidx.compose.ui.graphics.Color

data class TicketBadge(
    val label: String,
    val bg: Color,
    val fg: Color
)
