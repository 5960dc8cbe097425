package app.ui.player

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.settings.SettingsViewModel
import app.ui.detail.AnimeDetailViewModel
import app.ui.screens.routeArguments
import browse.ListFilters
import com.callaro.app.data.model.FilterOption
import fwd.invokeComposable
import navigation.AppRoutes
import app.player.AnimeDetailScreen as AnimeRoute
import app.player.SettingsScreen as SettingsRoute

/* The player's route screens in their compiled-call form (app.player.ScreenLambda); a null view model is the route's own. */

/**
 * Route "anime/{id}/{slug}?ep={ep}": the anime with its episodes and player; [episode] (null: the
 * route's `ep`) is the one to open. Genres open the catalogue list, studios the search, characters their page.
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerScreen(nav: NavController, viewModel: AnimeDetailViewModel?, episode: String?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val args = routeArguments()
        AnimeRoute(
            nav,
            animeId = args?.getInt("id") ?: return@invokeComposable,
            slug = args.getString("slug").orEmpty(),
            episode = episode ?: args.getString("ep"),
            onGenreClick = { genre ->
                ListFilters.selectedGenre.value = FilterOption(genre, genre)
                nav.navigate("list") { launchSingleTop = true }
            },
            onStudioClick = { studio ->
                nav.navigate(if (studio.isBlank()) "search" else "search?q=" + Uri.encode(studio)) { launchSingleTop = true }
            },
            onCharacterClick = { id -> nav.navigate(AppRoutes.characterRoute(id)) { launchSingleTop = true } },
            viewModel = viewModel ?: hiltViewModel(),
        )
    }

/** No route of its own: the settings screen, which holds the player's settings. */
@Suppress("UNUSED_PARAMETER")
fun PlayerSettingsScreen(nav: NavController, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SettingsRoute(nav, viewModel ?: hiltViewModel()) }

/** No route of its own: the settings screen's playback section (subtitle tracks themselves are picked in the player's sheet). */
@Suppress("UNUSED_PARAMETER")
fun SubtitleSettingsScreen(nav: NavController, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SettingsRoute(nav, viewModel ?: hiltViewModel()) }
