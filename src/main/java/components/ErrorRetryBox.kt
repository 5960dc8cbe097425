/*
 * Stacks a centered, error-colored message above a retry text button whose action the caller
 * supplies.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A failure message with a retry button, inside a sheet or card. */
@Composable
fun ErrorRetryBox(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // TextAlign.Center centers each wrapped line, while the column's alignment only centers
        // the text block as a whole.
        Text(message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) { Text("تلاش مجدد") }
    }
}
