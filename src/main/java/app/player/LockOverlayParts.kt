/*
 * Supplies two small pieces of the lock screen content: a full-width red offline banner and the
 * unlock button's label. In the banner, background comes before statusBarsPadding, so the red also
 * fills the strip behind the status bar.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The pieces MainContent (LockScreenContent.kt) names: the offline banner, the unlock label, the permission launcher. */
@Composable
fun OfflineBanner() = Text(
    "اتصال اینترنت برقرار نیست",
    color = Color.White,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.labelMedium,
    modifier = Modifier.fillMaxWidth().background(Color(0xFFB91C1C)).statusBarsPadding().padding(vertical = 6.dp),
)

/**
 * Text only, with no click handling of its own.
 */
@Composable
fun UnlockButtonContent() = Text("باز کردن قفل", fontWeight = FontWeight.SemiBold)
