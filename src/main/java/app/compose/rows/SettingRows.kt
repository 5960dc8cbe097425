// The facade SettingRowsKt the first commit's restart lambda (app.media.ScreenContent mode 1) calls.
package app.compose.rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.AccentColor
import app.ui.components.MenuRow
import fwd.invokeComposable

/** A menu row (app.ui.components.MenuRow), R8 order; a colour left to its default (0) is the accent. */
@Suppress("UNUSED_PARAMETER")
fun showSettingRow(changed: Int, defaults: Int, tint: Long, composer: Composer, onClick: () -> Unit, title: String, icon: ImageVector, showArrow: Boolean) =
    invokeComposable(composer) { MenuRow(icon, title, if (tint == 0L) AccentColor else Color(tint.toULong()), showArrow, onClick) }
