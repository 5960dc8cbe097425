package app.ui.detail

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.genre.util.GenreTranslator
import com.callaro.app.data.model.AnimeDetail

/**
 * The genre chips of the detail list (AnimeSectionItem kind 1): translated labels, a tap gives the
 * raw genre. DetailSectionContent2's genre kind draws the same chips and should take this over
 * once it compiles (its character row waits on app.player.PlayerCallback).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.GenreChips(detail: AnimeDetail, onGenreClick: (String) -> Unit) {
    for (genre in detail.genres) {
        AssistChip(onClick = { onGenreClick(genre) }, label = { Text(GenreTranslator.translateGenre(genre)) })
    }
}
