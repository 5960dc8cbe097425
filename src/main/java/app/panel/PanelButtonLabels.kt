package app.panel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of ContentScreen 16's button, which closes its panel (StateChangeAction 4 sets the flag
 * false). The first commit names the holder but has no body for it: the close label.
 */
object PanelButtonLabels {
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("بستن") }
}
