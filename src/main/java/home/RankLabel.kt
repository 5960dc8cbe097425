/*
 * Shows a one-based position as small white text, padded 6dp at the sides and 2dp vertically.
 * Index 0 shows #1 and index 9 shows #10.
 */
package home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Rank badge text for a zero-based [index], shown as "#1", "#2", ... */
class RankLabel(
    val index: Int,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No background is drawn here, so the white text relies on whatever surface lies
            // behind it.
            Text(
                text = "#${index + 1}",
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
