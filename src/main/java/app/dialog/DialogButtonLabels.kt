package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of ContentScreen 4's button, which closes what it sits in (StateUpdateAction 11 sets
 * its flag false). The first commit names the holder but has no body for it: the close label.
 */
object DialogButtonLabels {
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("بستن") }
}
