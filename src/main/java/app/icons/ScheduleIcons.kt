package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.ui.graphics.vector.ImageVector

/** The weekly schedule's icon (the home shortcut card), material icons. */
object ScheduleIcons {
    val entry: ImageVector get() = Icons.Rounded.CalendarMonth
}
