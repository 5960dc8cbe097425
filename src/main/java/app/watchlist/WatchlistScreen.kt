package app.watchlist

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import fwd.invokeComposable

/** Route "watchlist/{status}" (app.player.WatchlistScreen) in its compiled-call form; a null view model is the route's own. */
@Suppress("UNUSED_PARAMETER")
fun MessageListScreen(nav: NavController, viewModel: WatchlistViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        app.player.WatchlistScreen(nav, app.ui.screens.routeArguments()?.getString("status").orEmpty(), viewModel ?: hiltViewModel())
    }
