// Local stand-in of the app's API server: the table of API paths (relative to /xapi/v1/) and
// the shared JSON shapes. Not the real server.
package stubs.server

private class Route(val method: String, pattern: String, val run: (Call) -> Reply) {
    val regex = Regex("^" + pattern.replace(Regex("\\{[a-z]+\\}"), "([^/]+)") + "$")
}

object Routes {
    private val table: List<Route> = listOf(
        // accounts and sign-in
        Route("POST", "auth/register", Auth::register),
        Route("POST", "auth/login", Auth::login),
        Route("POST", "auth/refresh", Auth::refresh),
        Route("POST", "auth/logout", Auth::logout),
        Route("GET", "auth/me", Auth::me),
        Route("GET", "auth/sessions", Auth::sessions),
        Route("DELETE", "auth/sessions/{id}", Auth::revokeSession),
        Route("POST", "auth/forgot", Auth::forgot),
        Route("POST", "auth/reset", Auth::reset),
        Route("POST", "auth/change-password", Auth::changePassword),
        Route("POST", "auth/browser-session/start", { Auth.startSignIn(it, "browser") }),
        Route("POST", "auth/telegram-bot-session/start", { Auth.startSignIn(it, "bot") }),
        Route("POST", "auth/browser-session/poll", Auth::poll),
        Route("POST", "auth/telegram-bot-session/poll", Auth::poll),
        // catalogue
        Route("GET", "home", Catalog::home),
        Route("GET", "anime", Catalog::list),
        Route("GET", "search", Catalog::search),
        Route("GET", "search/suggest", Catalog::suggest),
        Route("GET", "genres", Catalog::genres),
        Route("GET", "anime/{id}", Catalog::detail),
        Route("GET", "anime/{id}/episodes", Catalog::episodes),
        Route("GET", "anime/{id}/related", Catalog::related),
        Route("GET", "anime/{id}/characters", Catalog::animeCharacters),
        Route("GET", "anime/{id}/news", Catalog::animeNews),
        Route("GET", "anime/{id}/demand", Catalog::demand),
        Route("POST", "anime/{id}/request-vote", Catalog::requestVote),
        Route("POST", "anime/{id}/report", Catalog::report),
        Route("GET", "anime/{id}/ratings", Catalog::ratings),
        Route("GET", "anime/{id}/ratings/users", Catalog::ratingUsers),
        Route("POST", "anime/{id}/rate", Catalog::rate),
        Route("DELETE", "anime/{id}/rate", Catalog::unrate),
        Route("POST", "anime/{id}/favorite", Catalog::toggleFavorite),
        Route("GET", "anime/{id}/comments", { Catalog.comments(it, "anime") }),
        Route("POST", "anime/{id}/comments", { Catalog.postComment(it, "anime") }),
        Route("GET", "news/{id}/comments", { Catalog.comments(it, "news") }),
        Route("POST", "news/{id}/comments", { Catalog.postComment(it, "news") }),
        Route("DELETE", "comments/{id}", Catalog::deleteComment),
        Route("POST", "comments/{id}/reaction", Catalog::react),
        Route("GET", "weekly", Catalog::weekly),
        Route("GET", "characters", Catalog::characters),
        Route("GET", "characters/{id}", Catalog::character),
        Route("GET", "news", Catalog::newsPage),
        Route("GET", "news/{id}", Catalog::newsDetail),
        Route("GET", "stats", Catalog::stats),
        Route("POST", "media/stream", { Catalog.media(it, false) }),
        Route("POST", "media/download", { Catalog.media(it, true) }),
        Route("POST", "media/progress", Account::saveProgress),
        Route("GET", "media/resume-list", Account::resumeList),
        // the signed-in user
        Route("GET", "profile/{id}", Account::publicProfile),
        Route("PATCH", "profile", Account::updateProfile),
        Route("POST", "profile", Account::updateProfile),
        Route("POST", "profile/upload", Account::upload),
        Route("GET", "profile/badges", Account::badges),
        Route("GET", "profile/history", Account::history),
        Route("GET", "profile/stats", Account::profileStats),
        Route("GET", "profile/watchlist", Account::watchlist),
        Route("POST", "profile/watchlist", Account::setWatch),
        Route("DELETE", "profile/watchlist/{id}", Account::unwatch),
        Route("POST", "profile/favorites", Account::addFavorite),
        Route("GET", "downloads", Account::downloads),
        Route("GET", "settings", Account::settings),
        Route("PATCH", "settings", Account::updateSettings),
        Route("GET", "invite", Account::invite),
        Route("POST", "telegram/link", Account::telegramLink),
        Route("GET", "telegram/status", Account::telegramStatus),
        Route("POST", "telegram/preferences", Account::telegramPreferences),
        Route("POST", "telegram/unlink", Account::telegramUnlink),
        Route("GET", "notifications", Account::notifications),
        Route("POST", "notifications/read-all", Account::readAll),
        Route("POST", "notifications/{id}/read", Account::read),
        Route("GET", "tickets", Account::tickets),
        Route("POST", "tickets", Account::createTicket),
        Route("GET", "tickets/{id}", Account::ticket),
        Route("POST", "tickets/{id}/reply", Account::replyTicket),
        Route("POST", "tickets/{id}/close", Account::closeTicket),
        Route("POST", "contact", Account::contact),
        Route("GET", "subscription/plans", Billing::plans),
        Route("GET", "subscription/my", Billing::my),
        Route("POST", "subscription/coupon/validate", Billing::validateCoupon),
        Route("POST", "subscription/purchase", Billing::purchase),
        Route("POST", "subscription/cancel", Billing::cancel),
        Route("GET", "subscription/orders", Billing::orders),
        Route("GET", "subscription/orders/{id}", Billing::order),
        // app meta
        Route("GET", "meta/announcements", Billing::announcements),
        Route("GET", "meta/menu", Billing::menu),
        Route("POST", "meta/visit", Billing::visit),
        Route("GET", "app/config", Billing::appConfig),
    )

    fun api(call: Call, path: String): Reply {
        val matches = table.mapNotNull { r -> r.regex.find(path)?.let { r to it } }
        if (matches.isEmpty()) throw ApiError(404, "Not found")
        // Path-param routes lose to literal ones ("profile/badges" before "profile/{id}").
        val sorted = matches.sortedBy { it.second.groupValues.size }
        val (route, m) = sorted.firstOrNull { it.first.method == call.method || (call.method == "HEAD" && it.first.method == "GET") }
            ?: throw ApiError(405, "Method not allowed")
        call.params = m.groupValues.drop(1)
        call.session // a bad token answers 401 before anything else
        return route.run(call)
    }
}

/** The JSON shapes shared by several paths (snake_case of the app's model fields). */
object Shapes {
    fun anime(s: Store, a: Anime) = mapOf(
        "id" to a.id, "slug" to a.slug, "title_fa" to a.titleFa, "title_en" to a.titleEn,
        "poster" to s.img("anime-${a.id}-poster"), "banner" to s.img("anime-${a.id}-banner"),
        "score" to if (a.score > 0) "%.1f".format(java.util.Locale.US, a.score) else "",
        "quality_tag" to "1080p", "status" to a.status, "status_text" to STATUS_FA[a.status],
        "year" to a.year.toString(), "views" to a.views.toString(), "type" to a.type,
        "access_policy" to a.accessPolicy, "genres" to a.genres.map { GENRES[it] },
        "description" to a.description, "adult_content" to a.adult, "content_rating" to a.contentRating,
        "season" to a.season, "episode_count" to a.episodes.size, "mal_id" to a.malId,
        "updated_at" to fmt(a.updatedAt),
    )

    fun news(s: Store, n: News) = mapOf(
        "id" to n.id, "title" to n.title, "summary" to n.summary, "cover" to s.img("news-${n.id}"),
        "date" to fmt(n.at, "yyyy-MM-dd"), "url" to "${s.origin}/news/${n.id}", "views" to n.views.toString(),
        "author" to n.author, "tags" to n.tags, "anime_id" to n.animeId,
    )

    fun character(s: Store, c: Character, animeId: Int = 0) = mapOf(
        "id" to c.id, "name" to c.name, "name_fa" to c.nameFa, "image" to s.img("character-${c.id}"),
        "favorites" to c.favorites, "role" to (c.roles.firstOrNull { it.first == animeId }?.second ?: c.roles.first().second),
    )

    fun comment(s: Store, c: Comment, viewer: User?): Map<String, Any?> {
        val u = s.users[c.userId]
        return mapOf(
            "id" to c.id, "user_id" to c.userId, "author" to (u?.fullname ?: ""), "username" to (u?.username ?: ""),
            "avatar" to (u?.avatar ?: ""), "role" to (u?.role ?: "user"), "body" to c.body,
            "created_at" to fmt(c.at), "spoiler" to c.spoiler, "reply_to" to c.replyTo,
            "premium_flair" to c.flair, "can_delete" to (viewer != null && (viewer.id == c.userId || viewer.role == "admin")),
            "reactions" to c.reactions.filter { it.value.isNotEmpty() }.map { (emoji, who) ->
                mapOf("emoji" to emoji, "count" to who.size, "reacted" to (viewer?.id in who))
            },
        )
    }

    fun profile(s: Store, u: User, self: Boolean): Map<String, Any?> {
        val base = mutableMapOf<String, Any?>(
            "id" to u.id, "user_id" to u.id, "username" to u.username, "user_name" to u.username,
            "fullname" to u.fullname, "profile_image" to u.avatar, "banner_image" to u.banner, "bio" to u.bio,
            "role" to u.role, "role_tier" to if (u.isPremium) "premium" else "", "is_premium" to u.isPremium,
            "stats" to mapOf(
                "total_animes" to u.progress.values.map { it.animeId }.distinct().size,
                "total_watched_animes" to u.progress.values.map { it.animeId }.distinct().size,
                "total_episodes" to u.progress.values.count { it.completed },
                "total_completed_episodes" to u.progress.values.count { it.completed },
                "total_watched_seconds" to u.progress.values.sumOf { it.watched },
                "total_seconds" to u.progress.values.sumOf { it.watched },
            ),
        )
        if (self) {
            base += mapOf(
                "email" to u.email, "user_email" to u.email, "interests" to u.interests,
                "created_at" to fmt(u.createdAt),
                "unread_notifications" to s.notices.values.count { it.userId == u.id && !it.read },
                "watchlist_counts" to listOf("watching", "completed", "plan_to_watch")
                    .associateWith { st -> u.watchlist.values.count { it.status == st } },
            )
            if (u.isPremium) base["subscription"] = subscription(u)
        }
        return base
    }

    fun subscription(u: User) = mapOf(
        "subscription_type" to u.premiumPlan, "title" to u.premiumPlan,
        "expires_in_days" to ((u.premiumUntil - now()) / 86_400_000L + 1).toInt(),
        "expiration_date" to fmt(u.premiumUntil, "yyyy-MM-dd"),
    )

    fun page(items: List<Any?>, page: Int, limit: Int): Pair<List<Any?>, Map<String, Any>> {
        val p = page.coerceAtLeast(1)
        val l = limit.coerceIn(1, 100)
        val pages = maxOf(1, (items.size + l - 1) / l)
        val slice = items.drop((p - 1) * l).take(l)
        return slice to mapOf("page" to p, "limit" to l, "total" to items.size, "pages" to pages, "has_next" to (p < pages))
    }

    fun paged(items: List<Any?>, page: Int, limit: Int): Reply {
        val (slice, meta) = page(items, page, limit)
        return Reply.ok(slice, meta = meta)
    }
}
