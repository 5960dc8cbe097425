package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of ContentScreen 12's button, which clears its state (StateSetter 15 sets it null).
 * The first commit names the holder but has no body for it: the cancel label.
 */
object ActionButtonLabels {
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("انصراف") }
}
