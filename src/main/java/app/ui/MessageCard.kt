/*
 * Renders one centred text notice as a full-width card, tinted with the accent at 12 % opacity and
 * with 12 dp rounded corners.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AccentColor

/** A notice in an accent-tinted card (the sign-in screen's notices). */
@Composable
fun MessageCard(message: String) {
    // Modifier order matters: the 8 dp top gap sits outside the tinted background, while the
    // second 12 dp padding insets the text within it.
    Text(
        message,
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(AccentColor.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
