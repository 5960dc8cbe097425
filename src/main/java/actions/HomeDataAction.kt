package actions

import androidx.navigation.NavController
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.HomeData
import navigation.AppRoutes

/**
 * The home top bar's "random anime" button (kind 16): opens the detail of one anime picked at
 * random from the trends [items] and the home sections; nothing happens while both are empty.
 */
class HomeDataAction(
    private val items: List<*>,
    private val homeData: HomeData,
    private val navController: NavController,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        val pool = items.filterIsInstance<AnimeSummary>() + homeData.sections.flatMap { it.items }
        val anime = pool.randomOrNull() ?: return
        navController.navigate(AppRoutes.animeRoute(anime.slug, anime.id, null))
    }
}
