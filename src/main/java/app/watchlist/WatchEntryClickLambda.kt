package app.watchlist

import androidx.navigation.NavController
import app.navigation.AppRoutes
import com.callaro.app.data.model.WatchEntry

/** A watch-list card's click (kind 1 in a list, 0 in a grid): opens the entry's anime, single-top. */
class WatchEntryClickLambda(private val navController: NavController, private val entry: WatchEntry, kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(AppRoutes.animeRoute(entry.summary.slug, entry.summary.id, null)) { launchSingleTop = true }
    }
}
