// Java's restart lambdas call these as the compiled composables of AnimeScreensKt: route screens in their compiled-call form.
@file:JvmMultifileClass
@file:JvmName("AnimeScreensKt")

package app.compose.util

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.media.MyProfileViewModel
import app.settings.SettingsViewModel
import app.ui.anime.AnimeListViewModel
import app.ui.screens.routeArguments
import fwd.invokeComposable

/* Route screens as app.schedule.ScreenContentLambda(Two) call them; a null view model is the route's own. */

/** Route "profile" (ScreenContentLambda 21). */
fun ToolsRoute(nav: NavController, viewModel: MyProfileViewModel?, composer: Composer, changed: Int) =
    app.ui.screens.ProfileScreen(nav, viewModel, composer, changed)

/** Route "section/{key}?title={title}" (ScreenContentLambda 25). */
@Suppress("UNUSED_PARAMETER")
fun DetailScreen(nav: NavController, viewModel: AnimeListViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val args = routeArguments()
        app.player.SectionScreen(nav, args?.getString("key").orEmpty(), args?.getString("title").orEmpty(), viewModel ?: hiltViewModel())
    }

/** Route "settings" (ScreenContentLambdaTwo 11); the screen's own back arrow pops the route. */
@Suppress("UNUSED_PARAMETER")
fun Settings(nav: NavController, viewModel: SettingsViewModel?, onBack: Function0<*>, composer: Composer, changed: Int) =
    app.ui.screens.SettingsScreen(nav, viewModel, composer, changed)
