/*
 * Composable that draws one full-width text message; LazyEpisodeList emits it as the only
 * placeholder row when its episode list is empty.
 */
package app.episode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors as ColorScheme

@Composable
fun EpisodeNotFoundItem() {
    // The box spans the full width with 36dp above and below, and the text uses the app's
    // tertiaryContainer color in bodyLarge type.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 36.dp)) {
        Text("قسمتی با این شماره یافت نشد", color = ColorScheme.tertiaryContainer, style = MaterialTheme.typography.bodyLarge)
    }
}
