/*
 * Wires every screen of the app into the navigation graph by mapping route strings to screen
 * composables that all share one NavController. Simple screens use fixed routes, while detail
 * screens read typed path and query arguments from the back stack entry before building the
 * screen. Screens that lead elsewhere get callbacks that build the next route, either through
 * AppRoutes helpers or by joining strings, and most of these calls set launchSingleTop. A genre
 * tap first writes a pending filter into ListFilters.selectedGenre and then opens "list", so the
 * write has to come before the navigate call.
 */
package app.player

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import browse.ListFilters
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.Genre
import navigation.AppRoutes

/**
 * Registers every app screen as a composable destination on the shared
 * [NavController]. Parameterized routes declare their path and query
 * tokens via [navArgument].
 */
fun NavGraphBuilder.appNavGraph(navController: NavController) {
    // A featured tap builds the detail route through AppRoutes.animeRoute from the summary's slug
    // and id, with null as the third argument; unlike most calls here, it does not set
    // launchSingleTop.
    composable("home") {
        HomeScreen(
            navController = navController,
            onFeaturedClick = { anime: FeaturedAnime ->
                val id = anime.summary.id
                navController.navigate(AppRoutes.animeRoute(anime.summary.slug, id, null))
            },
            onGenreClick = { genre: Genre ->
                // The catalogue list reads the pending genre filter when it opens.
                ListFilters.selectedGenre.value = FilterOption(genre.name, genre.url)
                navController.navigate("list") { launchSingleTop = true }
            },
        )
    }
    composable("list") {
        ListScreen(navController = navController)
    }
    composable("weekly") {
        WeeklyScheduleScreen(navController = navController)
    }
    composable("saved") {
        SavedScreen(navController = navController)
    }
    composable("settings") {
        SettingsScreen(navController = navController)
    }
    // Menu keys from the profile screen map one to one onto routes. The watchlist status is
    // appended as is to "watchlist/", so a status of "planned" opens "watchlist/planned" and fills
    // the {status} argument of the watchlist destination.
    composable("profile") {
        ProfileScreen(
            navController = navController,
            onMenuItem = { route: String ->
                if (navController != null) {
                    // Only these eight keys navigate, and each one reuses the top entry if that
                    // screen is already showing. Any other key falls to else and is ignored.
                    when (route) {
                        "badges" -> navController.navigate("badges") { launchSingleTop = true }
                        "tickets" -> navController.navigate("tickets") { launchSingleTop = true }
                        "weekly" -> navController.navigate("weekly") { launchSingleTop = true }
                        "history" -> navController.navigate("history") { launchSingleTop = true }
                        "characters" -> navController.navigate("characters") { launchSingleTop = true }
                        "notifications" -> navController.navigate("notifications") { launchSingleTop = true }
                        "downloads" -> navController.navigate("downloads") { launchSingleTop = true }
                        "settings" -> navController.navigate("settings") { launchSingleTop = true }
                        else -> Unit
                    }
                }
            },
            onWatchlistClick = { status: String ->
                navController.navigate("watchlist/".plus(status)) { launchSingleTop = true }
            },
        )
    }
    // A bare "search" route also lands here, because q is an optional query argument that then
    // takes its empty-string default.
    composable(
        route = "search?q={q}",
        arguments = listOf(
            navArgument("q") {
                type = NavType.StringType
                defaultValue = ""
            },
        ),
    ) {
        // orEmpty keeps the query non-null even when the entry has no arguments, so SearchScreen
        // always gets a string.
        SearchScreen(
            navController = navController,
            query = it.arguments?.getString("q").orEmpty(),
        )
    }
    composable("news") {
        NewsScreen(navController = navController)
    }
    composable("downloads") {
        DownloadsScreen(navController = navController)
    }
    composable("login") {
        LoginScreen(navController = navController)
    }
    composable("subscription") {
        SubscriptionScreen(navController = navController)
    }
    composable("invite") {
        InviteScreen(navController = navController)
    }
    composable("history") {
        HistoryScreen(navController = navController)
    }
    composable("badges") {
        BadgesScreen(navController = navController)
    }
    composable("notifications") {
        NotificationsScreen(navController = navController)
    }
    composable("characters") {
        // Character taps go through AppRoutes.characterRoute, the same helper the anime detail
        // screen uses for its character links.
        CharactersScreen(
            navController = navController,
            onOpen = { c: CharacterBrief ->
                navController.navigate(AppRoutes.characterRoute(c.id)) { launchSingleTop = true }
            },
        )
    }
    composable("orders") {
        OrdersScreen(navController = navController)
    }
    composable("tickets") {
        TicketsScreen(
            navController = navController,
            onOpenTicket = { ticketId: Int ->
                navController.navigate(AppRoutes.ticketRoute(ticketId)) { launchSingleTop = true }
            },
        )
    }
    composable(
        route = "ticket/{id}",
        arguments = listOf(navArgument("id") { type = NavType.IntType }),
    ) {
        // If the back stack entry has no arguments, return@composable leaves this destination
        // blank instead of calling TicketScreen. The same guard is used by the other Int id routes
        // below.
        TicketScreen(
            navController = navController,
            topicId = it.arguments?.getInt("id") ?: return@composable,
        )
    }
    composable("about") {
        AboutScreen(navController = navController)
    }
    composable(
        route = "characters/{id}",
        arguments = listOf(navArgument("id") { type = NavType.IntType }),
    ) {
        CharacterScreen(
            navController = navController,
            characterId = it.arguments?.getInt("id") ?: return@composable,
        )
    }
    composable(
        route = "profile/{id}",
        arguments = listOf(navArgument("id") { type = NavType.IntType }),
    ) {
        UserProfileScreen(
            navController = navController,
            userId = it.arguments?.getInt("id") ?: return@composable,
        )
    }
    composable("contact") {
        ContactScreen(navController = navController)
    }
    // key is required in the path, while title is an optional query with an empty default, so
    // "section/new" opens with an empty title.
    composable(
        route = "section/{key}?title={title}",
        arguments = listOf(
            navArgument("key") { type = NavType.StringType },
            navArgument("title") { type = NavType.StringType; defaultValue = "" },
        ),
    ) {
        SectionScreen(
            navController = navController,
            sectionKey = it.arguments?.getString("key").orEmpty(),
            title = it.arguments?.getString("title").orEmpty(),
        )
    }
    composable(
        route = "watchlist/{status}",
        arguments = listOf(navArgument("status") { type = NavType.StringType }),
    ) {
        WatchlistScreen(
            navController = navController,
            status = it.arguments?.getString("status").orEmpty(),
        )
    }
    // ep is nullable and has no default, so a link without an ep query passes a null episode to
    // the screen.
    composable(
        route = "anime/{id}/{slug}?ep={ep}",
        arguments = listOf(
            navArgument("id") { type = NavType.IntType },
            navArgument("slug") { type = NavType.StringType },
            navArgument("ep") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        // Genre chips here carry only a name, so that name fills both fields of FilterOption
        // before the list opens and reads it, as it does from the home screen. A blank studio
        // opens plain "search" with an empty query; otherwise Uri.encode escapes the name, so
        // "Studio A" becomes "search?q=Studio%20A" and arrives decoded as the q argument.
        AnimeDetailScreen(
            navController = navController,
            animeId = it.arguments?.getInt("id") ?: return@composable,
            slug = it.arguments?.getString("slug").orEmpty(),
            episode = it.arguments?.getString("ep"),
            onGenreClick = { genre: String ->
                ListFilters.selectedGenre.value = FilterOption(genre, genre)
                navController.navigate("list") { launchSingleTop = true }
            },
            onStudioClick = { studio: String ->
                navController.navigate(
                    if (studio.isBlank()) "search" else "search?q=" + Uri.encode(studio),
                ) { launchSingleTop = true }
            },
            onCharacterClick = { characterId: Int ->
                navController.navigate(AppRoutes.characterRoute(characterId)) { launchSingleTop = true }
            },
        )
    }
    // News detail reads its Int id and, like the other id routes, draws nothing when arguments are
    // absent.
    composable(
        route = "news/{id}",
        arguments = listOf(navArgument("id") { type = NavType.IntType }),
    ) {
        NewsDetailScreen(
            navController = navController,
            newsId = it.arguments?.getInt("id") ?: return@composable,
        )
    }
}
