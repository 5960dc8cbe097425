/*
 * Shows one active filter as an always-selected input chip with a close icon; a tap anywhere on
 * the chip calls onClick.
 */
package app.material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** An active filter shown as a chip; a tap removes it. */
@Composable
fun OptionChip(text: String, onClick: () -> Unit) {
    // selected is fixed at true. The close icon's description adds the filter text to a fixed
    // word, so screen readers name the filter.
    InputChip(
        selected = true,
        onClick = onClick,
        label = { Text(text) },
        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = "حذف $text", modifier = Modifier.size(16.dp)) },
    )
}
