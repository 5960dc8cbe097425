/*
 * Draws one tappable status line with a 10dp dot and the count both in the given colour and the
 * label between them, inside a column so an optional divider can sit beneath it.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.OutlineColor

/**
 * One line of a status card: a coloured dot, the label and the count; a tap runs [onClick].
 * Every line but the [last] one ends with a divider.
 */
@Composable
fun ShowStatusLine(label: String, count: Int, color: Color, onClick: () -> Unit, last: Boolean = false) {
    Column {
        // The clickable comes before the padding, so the whole padded row takes the tap, not only
        // its inner content.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            // weight(1f) gives the label all the width the dot and count leave, which pushes the
            // count to the row's end.
            Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f).padding(start = 12.dp))
            Text(count.toString(), color = color, style = MaterialTheme.typography.titleSmall)
        }
        // A caller passes last = true for the final line, so the card does not end with a divider.
        if (!last) HorizontalDivider(color = OutlineColor)
    }
}
