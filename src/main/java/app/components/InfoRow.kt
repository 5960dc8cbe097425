/*
 * Lays out one fact row: the label in the secondary colour takes the free width and the caller's
 * content sits at the row's end.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.SecondaryTextColor
import fwd.cast

/** A row of a fact (RenderAction's default kind): its [label], then its [content] at the end. */
@Composable
fun InfoRow(label: String, content: b0.a_2) =
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = SecondaryTextColor, style = MaterialTheme.typography.bodyMedium)
        // The content is cast to a composable lambda and called after the label.
        cast<@Composable () -> Unit>(content)()
    }
