package app.character

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of ContentScreen 27's button, which closes what it sits in (StateChangeAction 26 sets
 * the flag false). The first commit names the holder but has no body for it: the close label.
 */
object CharacterSettings {
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("بستن") }
}
