/*
 * Draws a rounded card with a title and a subtitle that, when tapped, sends the given controller
 * to the weekly route.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The home column's weekly shortcut (mode 1): a card that opens the weekly schedule ("weekly").
 * The column names it SupportScreenContent(onBack, mode).
 */
@Composable
internal fun SupportScreenContent(onBack: NavController, mode: Int) {
    // Padding comes before clickable in the modifier chain, so the outer 16dp and 8dp margin is
    // not tappable; the route "weekly" must name a destination in the controller's graph.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onBack.navigate("weekly", NavOptionsSetter.DEFAULT_NAVIGATION) },
    ) {
        Column(Modifier.padding(16.dp)) {
            // The text rows sit inside the card's own 16dp padding; the title is the theme's
            // titleMedium made bold.
            Text("برنامه پخش هفتگی", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
            Text("زمان پخش قسمت‌های تازه در هر روز هفته", style = MaterialTheme.typography.labelSmall)
        }
    }
}
