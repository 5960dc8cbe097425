package app.navigation

import android.net.Uri

/**
 * The app's routes, as app.player.appNavGraph registers them. One object under several names
 * (navigation, app, app.routes, routes, app.player and h3 name it AppRoutes); Java callers name
 * this class.
 */
object AppRoutes {
    /** The routes that show the bottom bar or rail (the five tabs; search also with its query). */
    @JvmField
    val main: List<String> = listOf("search", "search?q={q}", "news", "home", "list", "profile")

    @JvmField
    val tabRoutes: List<String> = main

    /** Every route of the graph. */
    @JvmField
    val routes: List<String> = listOf(
        "home", "list", "weekly", "saved", "settings", "profile", "search?q={q}", "news", "downloads",
        "login", "subscription", "invite", "history", "badges", "notifications", "characters", "orders",
        "tickets", "ticket/{id}", "about", "characters/{id}", "profile/{id}", "contact",
        "section/{key}?title={title}", "watchlist/{status}", "anime/{id}/{slug}?ep={ep}", "news/{id}",
    )

    @JvmField
    val all: List<String> = routes

    @JvmField
    val ALL: List<String> = routes

    @JvmField
    val ROUTES: List<String> = routes

    /** An anime's page; a blank slug is sent as "x" (the route needs a segment), [episode] is optional. */
    @JvmStatic
    fun animeRoute(slug: String, id: Int, episode: String?): String =
        "anime/$id/" + Uri.encode(slug.ifBlank { "x" }) + (episode?.let { "?ep=" + Uri.encode(it) } ?: "")

    @JvmStatic
    fun anime(slug: String, id: Int, episode: String?): String = animeRoute(slug, id, episode)

    @JvmStatic
    fun buildRoute(slug: String, id: Int, episode: String?): String = animeRoute(slug, id, episode)

    @JvmStatic
    fun detailRoute(slug: String, id: Int, episode: String?): String = animeRoute(slug, id, episode)

    @JvmStatic
    fun animeDetailRoute(slug: String, id: Int, episode: String?): String = animeRoute(slug, id, episode)

    @JvmStatic
    fun news(id: Int): String = "news/$id"

    /** A news item's page (home's news cards). */
    @JvmStatic
    fun animeListAction(id: Int): String = news(id)

    @JvmStatic
    fun characterRoute(id: Int): String = "characters/$id"

    @JvmStatic
    fun character(id: Int): String = characterRoute(id)

    @JvmStatic
    fun ticketRoute(id: Int): String = "ticket/$id"
}
