package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.images.InfoChip
import app.images.SectionHeader
import com.callaro.app.data.model.Genre

/** The home screen's click on a genre, when the screen was given one (HomeScreen). */
val LocalGenreClick = compositionLocalOf<((Genre) -> Unit)?> { null }

/** The home genres: a titled flow of genre chips; a chip opens the catalogue filtered by it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GenreSection(genres: List<Genre>, onClick: (Genre) -> Unit) {
    val click = LocalGenreClick.current ?: onClick
    Column(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
        SectionHeader(title = "ژانرهای محبوب", subtitle = "کاوش بر اساس سلیقه")
        Spacer(Modifier.height(12.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            genres.forEach { genre -> InfoChip(genre.name, Modifier.clickable { click(genre) }, fontSize = 13.sp) }
        }
    }
}
