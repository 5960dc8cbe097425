package app.ui.update

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.orders.state.StatsViewModel
import fwd.invokeComposable
import app.player.AboutScreen as AboutRoute

/** No route of its own (the update check runs at app start): the "about" screen, which shows the installed version; compiled-call form, a null view model is the route's own. */
@Suppress("UNUSED_PARAMETER")
fun UpdateScreen(nav: NavController, viewModel: StatsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { AboutRoute(nav, viewModel ?: hiltViewModel()) }
