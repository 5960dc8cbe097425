package sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import app.material.AppUtils
import com.callaro.app.data.model.Genre

/** The home screen's click on a genre, when the screen was given one (HomeScreen). */
val LocalGenreClick = compositionLocalOf<((Genre) -> Unit)?> { null }

/**
 * The home genres under the name HomeCarouselItem calls: AppUtils.ShowGuideSection (the genre flow
 * ContentRenderer's other kind restarts), which labels each item by its text, so it is given the
 * names; a click on the i-th name opens genres[i].
 */
@Composable
fun GenreSection(genres: List<Genre>, onClick: (Genre) -> Unit) {
    val click = LocalGenreClick.current ?: onClick
    val names = genres.map { it.name }
    AppUtils.ShowGuideSection(names) { name -> click(genres[names.indexOf(name)]) }
}
