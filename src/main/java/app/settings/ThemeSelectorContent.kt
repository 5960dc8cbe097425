/*
 * Renders one of two settings controls from a shared themeState whose value type depends on kind.
 * Kind 0 reads the state as a String and draws a three-segment theme picker that calls
 * viewModel.setTheme. Any other kind reads it as a Boolean and draws a PermissionRationaleContent
 * toggle wired to ActionDispatcher kind 4, which launches setRevealSensitive. Nothing here writes
 * themeState, so the highlighted segment or the switch changes only when whatever owns that state
 * updates it after the view model call.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.util.PermissionRationaleContent
import app.icons.adultContentIcon
import app.theme.AppColors as ColorScheme

@Composable
fun ThemeSelectorContent(
    viewModel: SettingsViewModel,
    themeState: MutableState<*>,
    kind: Int
) {
    // themeState.value must be a String for kind 0 and a Boolean otherwise. A value of the other
    // type throws ClassCastException during composition.
    when (kind) {
        0 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12))
                    .background(ColorScheme.getContainerColor())
                    .padding(4.dp)
            ) {
                // Each pair holds the key and then the label. The key is what setTheme receives
                // and what themeState is compared against, and the label is only displayed.
                val items = listOf("dark" to "تیره", "light" to "روشن", "system" to "سیستم")
                items.forEach { (key, title) ->
                    val isActive = (themeState.value as String) == key
                    // Keyed on the viewModel and the key, so each segment keeps its own action
                    // across recompositions.
                    val updateTheme = remember(viewModel, key) { { viewModel.setTheme(key) } }
                    // weight(1f) gives the three segments equal widths.
                    // minimumInteractiveComponentSize keeps each tap target at the Material
                    // minimum even though the vertical padding is only 9.dp.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .minimumInteractiveComponentSize()
                            .clip(RoundedCornerShape(9.dp))
                            .background(if (isActive) ColorScheme.getOnError() else Color.Transparent)
                            .clickable { updateTheme() }
                            .padding(vertical = 9.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // For the active segment, Color.Unspecified leaves the text color to the
                        // inherited style or content color. Inactive segments use the explicit
                        // tertiary color.
                        Text(
                            text = title,
                            color = if (isActive) Color.Unspecified else ColorScheme.getOnTertiary(),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        else -> {
            // The checked value is read from themeState, and the toggle's change goes to the view
            // model through ActionDispatcher.
            PermissionRationaleContent(
                icon = adultContentIcon(),
                title = "نمایش انیمه‌های مثبت ۱۸ (بزرگسال)",
                subtitle = "دسترسی و نمایش عناوین، پوسترها و انیمه‌های دارای رده‌بندی سنی بزرگسال (+18) در آرشیو و جست‌وجو",
                checked = themeState.value as Boolean,
                onCheckedChange = remember(viewModel) { ActionDispatcher(viewModel, 4) }
            )
        }

    }
}
