/*
 * A stateless card row for one media link: every action goes to a caller-supplied callback, and
 * only the selected flag changes how it looks.
 */
package medialinks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.MediaLink

/** One link of the links sheet: quality and size (tap plays), then download, copy and share. */
@Composable
fun EpisodeMediaLinkRow(
    link: MediaLink, selected: Boolean, onClick: () -> Unit, onDownload: () -> Unit, onCopy: () -> Unit, onShare: () -> Unit,
) {
    // A selected card takes the primaryContainer colour; any other card keeps the default card
    // colours.
    Card(
        Modifier.fillMaxWidth(),
        colors = if (selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
    ) {
        // clickable comes before padding, so the 12 dp padding lies inside the play tap area.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the label the leftover width, which pushes the size text to the
                // row's far end.
                Text("پخش " + link.label, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // A blank size adds nothing, so no empty label takes up space.
                if (link.size.isNotBlank()) Text(link.size, style = MaterialTheme.typography.labelSmall)
            }
            // These buttons handle their own taps, so pressing one does not also trigger the
            // column's play click.
            Row {
                TextButton(onClick = onDownload) { Text("دانلود") }
                TextButton(onClick = onCopy) { Text("کپی لینک") }
                TextButton(onClick = onShare) { Text("اشتراک لینک") }
            }
        }
    }
}
