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
}
