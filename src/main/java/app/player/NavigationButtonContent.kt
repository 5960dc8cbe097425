/*
 * Draws the episode bar's skip icon: kind 0 gives next, and any other kind gives previous.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** EpisodeNavigationBar's next (kind 0) or previous (kind 1) episode icon, dimmed while there is none. */
@Composable
fun NavigationButtonContent(kind: Int, enabled: Boolean) {
    // When disabled the icon stays but fades, so enabled=false gives white at alpha 0.35, and the
    // size is fixed at 26dp.
    Icon(
        if (kind == 0) Icons.Filled.SkipNext else Icons.Filled.SkipPrevious,
        if (kind == 0) "قسمت بعد" else "قسمت قبل",
        Modifier.size(26.dp),
        tint = if (enabled) Color.White else Color.White.copy(alpha = 0.35f),
    )
}
