package actions

import androidx.navigation.NavController
import browse.ListFilters
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.Genre
import navigation.AppRoutes

/**
 * A click on a home carousel item: kind 6 a featured anime (its detail, no episode chosen), kind 7
 * a genre (the catalogue list, filtered by it), as the "home" route of appNavGraph does.
 */
class ItemSelectAction(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (kind == 6) {
            val anime = item as FeaturedAnime
            navController.navigate(AppRoutes.animeRoute(anime.summary.slug, anime.summary.id, null))
        } else {
            val genre = item as Genre
            ListFilters.selectedGenre.value = FilterOption(genre.name, genre.url)
            navController.navigate("list") { launchSingleTop = true }
        }
    }
}
