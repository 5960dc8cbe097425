/*
 * Draws a full-width padded row holding a single back button that calls onBack. The arrow is
 * auto-mirrored, so it flips in right-to-left layouts.
 */
package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The row over the detail hero: a back button on a dark round backdrop. */
@Composable
fun HeroTopBar(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        // 0x66000000 is black at alpha 0x66 (102 of 255, about 40 percent), drawn as a circle
        // behind the icon so the white arrow stays visible over the hero.
        IconButton(onClick = onBack, modifier = Modifier.background(Color(0x66000000), CircleShape)) {
            // The string is the icon's accessibility content description.
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, "بازگشت", tint = Color.White)
        }
    }
}
