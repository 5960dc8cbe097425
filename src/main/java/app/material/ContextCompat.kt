package app.material

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.billing.SubscriptionViewModel
import fwd.invokeComposable

/** app.material.ContextCompat: a holder of the app's screens in their compiled-call form (a null view model is the route's own). */
object ContextCompat {
    /** Route "subscription" (app.player.SubscriptionScreen). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun NewsHistoryListOrErrorContent(nav: NavController, viewModel: SubscriptionViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.player.SubscriptionScreen(nav, viewModel ?: hiltViewModel()) }

    // Route screens as app.schedule.ScreenContentLambda calls them.
    /** Route "list" (app.player.ListScreen). */
    @JvmStatic fun BrowseScreen(nav: NavController, viewModel: app.browse.BrowseViewModel?, composer: Composer, changed: Int) =
        app.ui.screens.CategoryScreen(nav, viewModel, composer, changed)
    /** Route "search?q={q}" (app.player.SearchScreen). */
    @JvmStatic fun FilterScreen(nav: NavController, viewModel: app.filter.ui.SearchViewModel?, composer: Composer, changed: Int) =
        app.ui.screens.SearchScreen(nav, viewModel, composer, changed)
    /** Route "contact" (app.player.ContactScreen). */
    @JvmStatic fun ActionStatusScreen(nav: NavController, viewModel: app.orders.state.ActionStatusViewModel?, composer: Composer, changed: Int) =
        androidx.datastore.preferences.protobuf.k0_2.b(nav, viewModel, composer, changed)
    /** Route "about" (app.player.AboutScreen). */
    @JvmStatic fun StatsScreen(nav: NavController, viewModel: app.orders.state.StatsViewModel?, composer: Composer, changed: Int) =
        app.ui.screens.AboutScreen(nav, viewModel, composer, changed)

    /** A label with a time (hh:mm:ss, app.player.formatTime) beside it; no time shows a dash. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun LabeledTime(label: String, timeMs: Long?, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { AppUtils.LabeledValueText(label, timeMs?.let { app.player.formatTime(it) } ?: "—") }
    }
}
