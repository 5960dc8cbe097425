package app.ui.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.browse.BrowseViewModel
import app.download2.DownloadsViewModel
import app.invite.ui.InviteViewModel
import app.media.MyProfileViewModel
import app.orders.state.BadgesViewModel
import app.orders.state.ListViewModel
import app.orders.state.StatsViewModel
import app.player.appNavGraph
import app.overview.OverviewViewModel
import app.schedule.WeeklyScheduleViewModel
import app.settings.SettingsViewModel
import fwd.invokeComposable
import home.HomeViewModel
import app.filter.ui.SearchViewModel as AnimeSearchViewModel
import app.player.AboutScreen as AboutRoute
import app.player.BadgesScreen as BadgesRoute
import app.player.DownloadsScreen as DownloadsRoute
import app.player.HistoryScreen as HistoryRoute
import app.player.InviteScreen as InviteRoute
import app.player.ListScreen as ListRoute
import app.player.SavedScreen as SavedRoute
import app.player.SearchScreen as SearchRoute
import app.player.SettingsScreen as SettingsRoute
import app.player.WeeklyScheduleScreen as WeeklyRoute

/*
 * The route screens in their compiled-call form (navController, view model, composer, changed), as
 * the nav graph's content lambdas (app.player.ScreenLambda kinds 0..26) call them: each draws the
 * app.player screen of its route; a null view model is the route's own hiltViewModel().
 */

/** The arguments of the nav destination being drawn (its back-stack entry), as the route's screen reads them. */
@Composable
internal fun routeArguments(): Bundle? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/** Route "home": the nav graph's own "home" destination (its callbacks open the anime and the genre's list on [nav]). */
@Suppress("UNUSED_PARAMETER")
fun HomeScreen(nav: NavController, viewModel: HomeViewModel?, composer: Composer, changed: Int) = graphRoute(nav, "home", composer)

/** Draws [route] as appNavGraph registers it, its callbacks navigating [nav]. */
private fun graphRoute(nav: NavController, route: String, composer: Composer) =
    invokeComposable(composer) { NavHost(rememberNavController(), route) { appNavGraph(nav) } }

/** Route "search?q={q}". */
@Suppress("UNUSED_PARAMETER")
fun SearchScreen(nav: NavController, viewModel: AnimeSearchViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SearchRoute(nav, routeArguments()?.getString("q").orEmpty(), viewModel ?: hiltViewModel()) }

/** Route "invite". */
@Suppress("UNUSED_PARAMETER")
fun InviteScreen(nav: NavController, viewModel: InviteViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { InviteRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "history". */
@Suppress("UNUSED_PARAMETER")
fun HistoryScreen(nav: NavController, viewModel: ListViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { HistoryRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "profile": the nav graph's own "profile" destination (a menu key opens its route, a watchlist status its list). */
@Suppress("UNUSED_PARAMETER")
fun ProfileScreen(nav: NavController, viewModel: MyProfileViewModel?, composer: Composer, changed: Int) = graphRoute(nav, "profile", composer)

/** Route "settings". */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(nav: NavController, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SettingsRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "badges" (the user's earned rewards). */
@Suppress("UNUSED_PARAMETER")
fun RewardsScreen(nav: NavController, viewModel: BadgesViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { BadgesRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "about". */
@Suppress("UNUSED_PARAMETER")
fun AboutScreen(nav: NavController, viewModel: StatsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { AboutRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "list" (the catalogue by genre/category). */
@Suppress("UNUSED_PARAMETER")
fun CategoryScreen(nav: NavController, viewModel: BrowseViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { ListRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "saved". */
@Suppress("UNUSED_PARAMETER")
fun FavoritesScreen(nav: NavController, viewModel: OverviewViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SavedRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "downloads". */
@Suppress("UNUSED_PARAMETER")
fun DownloadsScreen(nav: NavController, viewModel: DownloadsViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { DownloadsRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "weekly" (the weekly release calendar). */
@Suppress("UNUSED_PARAMETER")
fun CalendarScreen(nav: NavController, viewModel: WeeklyScheduleViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { WeeklyRoute(nav, viewModel ?: hiltViewModel()) }
