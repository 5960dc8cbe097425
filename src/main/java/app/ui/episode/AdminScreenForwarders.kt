// One class for Java callers (the restart lambdas name AdminScreensKt): route screens in their compiled-call form.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth2.AuthViewModel
import app.media.UserProfileViewModel
import app.orders.state.ListViewModel
import app.ui.detail.AnimeDetailViewModel
import app.ui.screens.routeArguments
import fwd.invokeComposable

/* Route screens as app.schedule.ScreenContentLambda calls them; a null view model is the route's own. */

/** Route "login" (kind 5). */
fun AuthScreen(nav: NavController, viewModel: AuthViewModel?, composer: Composer, changed: Int) =
    app.ui.account.LoginScreen(nav, viewModel, composer, changed)

/** Route "anime/{id}/{slug}?ep={ep}" (kind 9): the anime with its episodes, the route's episode open. */
fun EpisodeScreen(nav: NavController, viewModel: AnimeDetailViewModel?, composer: Composer, changed: Int) =
    app.ui.player.PlayerScreen(nav, viewModel, null, composer, changed)

/** Route "history" (kind 12; its view model is the watch history's ListViewModel). */
fun AdminListScreen(nav: NavController, viewModel: ListViewModel?, composer: Composer, changed: Int) =
    app.ui.screens.HistoryScreen(nav, viewModel, composer, changed)

/** Route "profile/{id}" (kind 23): a user's public profile. */
@Suppress("UNUSED_PARAMETER")
fun NavHost(nav: NavController, viewModel: UserProfileViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        app.player.UserProfileScreen(nav, routeArguments()?.getInt("id") ?: return@invokeComposable, viewModel ?: hiltViewModel())
    }
