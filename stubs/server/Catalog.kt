// Local stand-in of the app's API server: catalogue, search, comments, ratings, schedule,
// characters, news and media links. Not the real server.
package stubs.server

import java.util.Calendar
import java.util.TimeZone

object Catalog {
    private fun animeOr404(c: Call): Anime = c.store.anime[c.param(0)] ?: throw ApiError(404, "Anime not found")

    private fun norm(t: String) = t.lowercase().replace('ي', 'ی').replace('ك', 'ک').trim()

    private fun matches(a: Anime, q: String): Boolean {
        val n = norm(q)
        return listOf(a.titleFa, a.titleEn, a.slug, a.studio, *a.otherNames.toTypedArray()).any { norm(it).contains(n) } ||
            norm(a.slug.replace('-', ' ')).contains(n)
    }

    private fun genreKey(g: String): String? = norm(g).let { k ->
        GENRES.entries.firstOrNull { it.key == k || norm(it.value) == k }?.key
    }

    /** GET anime: filters, order and paging (meta: page, limit, total, pages, has_next). */
    fun list(c: Call): Reply {
        var rows = c.store.anime.values.toList()
        c.q("search")?.let { q -> rows = rows.filter { matches(it, q) } }
        val wanted = listOfNotNull(c.q("genre")) + (c.q("genres")?.split(',')?.filter { it.isNotBlank() } ?: emptyList())
        wanted.forEach { g -> val k = genreKey(g); rows = rows.filter { k != null && k in it.genres } }
        c.q("type")?.let { t -> rows = rows.filter { it.type.equals(t, true) } }
        c.q("status")?.let { t -> rows = rows.filter { it.status.equals(t, true) } }
        // The search chips' rating groups: g_pg_13 (g, pg, pg-13) and r_18 (r-17 and above).
        val groups = mapOf("g_pg_13" to setOf("g", "pg", "pg-13"), "r_18" to setOf("r-17", "r+", "rx"))
        c.q("rating")?.let { t -> rows = rows.filter { r -> groups[t]?.contains(r.contentRating) ?: r.contentRating.equals(t, true) } }
        c.q("year")?.let { t -> rows = rows.filter { it.year.toString() == t } }
        c.q("season")?.let { t -> rows = rows.filter { it.season.equals(t, true) } }
        c.q("access_policy")?.let { t -> rows = rows.filter { it.accessPolicy.equals(t, true) } }
        c.q("category")?.let { t -> rows = rows.filter { if (t.equals("movie", true)) it.type == "Movie" else it.type != "Movie" } }
        c.q("min_score")?.toDoubleOrNull()?.let { m -> rows = rows.filter { it.score >= m } }
        if (c.q("hide_adult") == "1" || c.q("sfw") == "1" || c.user?.revealSensitive != true) rows = rows.filter { !it.adult }
        val order = c.q("order_by") ?: when (c.q("view")) { "popular" -> "views"; "top" -> "score"; else -> "updated" }
        val cmp: Comparator<Anime> = when (order) {
            "score" -> compareBy { it.score }
            "views", "EntryViewsCount" -> compareBy { it.views }
            "episodes", "EntryMainTvCount" -> compareBy { it.episodes.size }
            "title" -> compareBy { it.titleEn.lowercase() }
            "start_date" -> compareBy { it.startDate }
            else -> compareBy { it.updatedAt }
        }
        val asc = (c.q("sort") ?: c.q("order")).equals("asc", true) || (c.q("sort") == null && order == "title")
        rows = if (asc) rows.sortedWith(cmp) else rows.sortedWith(cmp.reversed())
        return Shapes.paged(rows.map { Shapes.anime(c.store, it) }, c.qInt("page", 1), c.qInt("limit", 50))
    }

    fun search(c: Call): Reply {
        val q = c.q("search") ?: c.q("q") ?: throw ApiError(422, "Search text is required")
        val rows = c.store.anime.values.filter { matches(it, q) && !(c.q("sfw") == "1" && it.adult) }
        return Shapes.paged(rows.map { Shapes.anime(c.store, it) }, c.qInt("page", 1), c.qInt("limit", 24))
    }

    fun suggest(c: Call): Reply {
        val q = c.q("q") ?: return Reply.ok(emptyList<Any>())
        val rows = c.store.anime.values.filter { matches(it, q) && !it.adult }.sortedByDescending { it.views }
        return Reply.ok(rows.take(c.qInt("limit", 8)).map { Shapes.anime(c.store, it) })
    }

    /** The genre filter options: label, value (the `genre` / `genres` query value) and count. */
    fun genres(c: Call): Reply = Reply.ok(GENRES.map { (k, v) ->
        mapOf("label" to v, "value" to k, "count" to c.store.anime.values.count { k in it.genres })
    })

    fun home(c: Call): Reply {
        val s = c.store
        val visible = s.anime.values.filter { !it.adult }
        fun sec(key: String, title: String, list: List<Anime>) =
            mapOf("key" to key, "title" to title, "items" to list.take(10).map { Shapes.anime(s, it) })
        val sections = listOf(
            sec("editor_choice", "پیشنهاد سردبیر", visible.filter { it.score >= 8.0 }),
            sec("latest", "تازه‌ترین قسمت‌ها", visible.sortedByDescending { it.updatedAt }),
            sec("airing", "در حال پخش", visible.filter { it.status == "airing" }),
            sec("popular", "پربازدیدها", visible.sortedByDescending { it.views }),
            sec("upcoming", "به‌زودی", visible.filter { it.status == "upcoming" }),
        ).filter { (it["items"] as List<*>).isNotEmpty() }
        return Reply.ok(
            mapOf(
                "sections" to sections,
                "announcement" to mapOf("title" to "به‌روزرسانی", "body" to "کیفیت ۱۰۸۰ برای همه قسمت‌های جدید فعال شد."),
                "latest_news" to s.news.values.sortedByDescending { it.at }.take(5).map { Shapes.news(s, it) },
            ),
        )
    }

    fun detail(c: Call): Reply {
        val s = c.store
        val a = animeOr404(c)
        a.views++
        val u = c.user
        val anime = Shapes.anime(s, a) + mapOf(
            "anime_id" to a.id, "other_names" to a.otherNames, "studios" to a.studio, "producers" to a.studio,
            "demographics" to "", "source" to a.source,
            "broadcast" to if (a.broadcastDay.isNotEmpty()) "${a.broadcastDay.replaceFirstChar { it.uppercase() }}s at ${a.broadcastTime} (JST)" else "",
            "aired" to a.startDate, "rating_count" to ratingCount(s, a.id).toString(),
            "banners" to listOf(s.img("anime-${a.id}-banner")), "qualities" to listOf("480p", "720p", "1080p"),
            "parts" to a.parts.mapNotNull { (id, rel) ->
                s.anime[id]?.let { p ->
                    mapOf(
                        "id" to p.id, "title" to p.titleEn, "title_fa" to p.titleFa, "relation" to rel,
                        "poster" to s.img("anime-${p.id}-poster"), "score" to "%.1f".format(java.util.Locale.US, p.score),
                        "year" to p.year.toString(), "adult_content" to p.adult,
                    )
                }
            },
            "openings" to listOf("${a.titleEn} OP"), "endings" to listOf("${a.titleEn} ED"),
            "trailer_url" to "${s.origin}/ext/streaming.example/media/trailer/720p.mp4",
            "comment_count" to s.comments.values.count { it.target == "anime:${a.id}" },
            "needs_login" to (a.accessPolicy == "premium" && u == null),
        )
        val me = u?.let {
            val w = it.watchlist[a.id]
            mapOf(
                "is_premium" to it.isPremium, "in_watchlist" to (w != null), "watch_status" to (w?.status ?: ""),
                "current_episode" to (w?.currentEpisode ?: 0), "is_favorite" to (a.id in it.favorites),
                "my_rating" to (it.ratings[a.id] ?: 0),
            )
        }
        return Reply.ok(mapOf("anime" to anime, "me" to me))
    }

    fun episodes(c: Call): Reply {
        val a = animeOr404(c)
        val premium = c.user?.isPremium == true
        return Reply.ok(mapOf("seasons" to a.seasons.map { se ->
            mapOf("id" to se.id, "label" to se.label, "episodes" to se.episodes.mapIndexed { i, e ->
                mapOf(
                    "number" to e.number.toString(), "episode_id" to e.id, "season_id" to se.id,
                    "label" to "${e.number}", "position" to i + 1, "deferred" to !e.aired,
                    "requires_premium" to e.premium, "locked" to (e.premium && !premium || !e.aired),
                    "lock_reason" to when { !e.aired -> "این قسمت هنوز پخش نشده است."; e.premium && !premium -> "episode_premium"; else -> "" },
                    "duration_seconds" to e.duration,
                )
            })
        }))
    }

    fun related(c: Call): Reply {
        val a = animeOr404(c)
        val rows = c.store.anime.values.filter { it.id != a.id && !it.adult && it.genres.any { g -> g in a.genres } }
            .sortedByDescending { o -> o.genres.count { it in a.genres } }
        return Reply.ok(rows.map { Shapes.anime(c.store, it) })
    }

    fun animeCharacters(c: Call): Reply {
        val a = animeOr404(c)
        return Reply.ok(c.store.characters.values.filter { ch -> ch.roles.any { it.first == a.id } }
            .map { Shapes.character(c.store, it, a.id) })
    }

    fun animeNews(c: Call): Reply {
        val a = animeOr404(c)
        return Reply.ok(mapOf("items" to c.store.news.values.filter { it.animeId == a.id }
            .sortedByDescending { it.at }.map { Shapes.news(c.store, it) }))
    }

    fun demand(c: Call): Reply {
        val a = animeOr404(c)
        val s = c.store
        val voters = s.demandVotes[a.id] ?: emptySet<Int>()
        val uid = c.user?.id
        val requests = s.reports.filter { it.animeId == a.id && it.kind == "subtitle" }
        return Reply.ok(
            mapOf(
                "votes" to voters.size, "requests" to requests.size, "has_voted" to (uid in voters),
                "can_vote" to (uid != null && uid !in voters), "requested" to requests.any { it.userId == uid },
            ),
        )
    }

    fun requestVote(c: Call): Reply {
        val u = c.requireUser()
        val a = animeOr404(c)
        val set = c.store.demandVotes.getOrPut(a.id) { linkedSetOf() }
        // The app's subtitle request votes again each time: a repeated vote counts once.
        set.add(u.id)
        return Reply.ok(mapOf("votes" to set.size, "kind" to c.str("kind").ifBlank { "subtitle" }), "Vote registered")
    }

    fun report(c: Call): Reply {
        val u = c.requireUser()
        val a = animeOr404(c)
        val kind = c.str("kind").ifBlank { throw ApiError(422, "Report kind is required") }
        c.store.reports += Report(u.id, a.id, kind, c.str("episode"), c.str("comment"))
        return Reply.ok(mapOf("message" to "Report received"), "Report received")
    }

    private fun ratingCount(s: Store, id: Int) = s.users.values.count { id in it.ratings }

    fun ratings(c: Call): Reply {
        val a = animeOr404(c)
        val votes = c.store.users.values.mapNotNull { it.ratings[a.id] }
        val likes = votes.count { it > 0 }
        val average = if (votes.isEmpty()) 0.0 else Math.round(likes * 100.0 / votes.size) / 10.0
        return Reply.ok(mapOf("summary" to mapOf(
            "average" to average, "count" to votes.size, "my_rating" to (c.user?.ratings?.get(a.id) ?: 0),
            "distribution" to mapOf("like" to likes, "dislike" to votes.size - likes),
        )))
    }

    fun ratingUsers(c: Call): Reply {
        val a = animeOr404(c)
        return Reply.ok(mapOf("items" to c.store.users.values.filter { a.id in it.ratings }.map {
            mapOf(
                "user_id" to it.id, "username" to it.username, "fullname" to it.fullname, "avatar" to it.avatar,
                "score" to it.ratings[a.id], "created_at" to fmt(it.createdAt),
            )
        }))
    }

    fun rate(c: Call): Reply {
        val u = c.requireUser()
        val a = animeOr404(c)
        val score = c.int("score")
        if (score == 0) throw ApiError(422, "Score is required")
        u.ratings[a.id] = if (score > 0) 1 else -1
        return ratings(c)
    }

    fun unrate(c: Call): Reply {
        c.requireUser().ratings.remove(animeOr404(c).id)
        return ratings(c)
    }

    fun toggleFavorite(c: Call): Reply {
        val u = c.requireUser()
        val a = animeOr404(c)
        val on = if (a.id in u.favorites) { u.favorites.remove(a.id); false } else { u.favorites.add(a.id); true }
        return Reply.ok(mapOf("favorite" to on))
    }

    private fun target(c: Call, kind: String): String {
        val id = c.param(0)
        if (kind == "anime" && id !in c.store.anime) throw ApiError(404, "Anime not found")
        if (kind == "news" && id !in c.store.news) throw ApiError(404, "News not found")
        return "$kind:$id"
    }

    /** Comments of one anime or news item, newest first: `{items, total}` (paged by page/limit). */
    fun comments(c: Call, kind: String): Reply {
        val t = target(c, kind)
        val all = c.store.comments.values.filter { it.target == t }.sortedByDescending { it.id }
        val (slice, meta) = Shapes.page(all.map { Shapes.comment(c.store, it, c.user) }, c.qInt("page", 1), c.qInt("limit", 100))
        return Reply.ok(mapOf("items" to slice, "total" to all.size), meta = meta)
    }

    fun postComment(c: Call, kind: String): Reply {
        val s = c.store
        val u = c.requireUser()
        val t = target(c, kind)
        val text = c.str("comment").trim()
        if (text.isEmpty()) throw ApiError(422, "Comment text is required")
        if (text.length > 2000) throw ApiError(422, "Comment is too long")
        val replyTo = c.int("reply_to")
        val parent = if (replyTo > 0) s.comments[replyTo]?.takeIf { it.target == t } ?: throw ApiError(404, "Comment not found") else null
        val flair = if (u.isPremium) c.str("premium_flair") else ""
        val cm = Comment(s.id(), t, u.id, text, replyTo, c.bool("is_spoiler"), flair)
        s.comments[cm.id] = cm
        if (parent != null && parent.userId != u.id) {
            s.notify(parent.userId, "comment_reply", "پاسخ به نظر شما", "${u.fullname}: ${text.take(80)}", t.replace(':', '/'))
        }
        return Reply.ok(mapOf("comment" to Shapes.comment(s, cm, u)), "Comment posted")
    }

    private fun commentOr404(c: Call) = c.store.comments[c.param(0)] ?: throw ApiError(404, "Comment not found")

    fun deleteComment(c: Call): Reply {
        val u = c.requireUser()
        val cm = commentOr404(c)
        if (cm.userId != u.id && u.role != "admin") throw ApiError(403, "You cannot delete this comment")
        c.store.comments.values.removeIf { it.id == cm.id || it.replyTo == cm.id }
        return Reply.ok(mapOf("deleted" to cm.id), "Comment deleted")
    }

    /** Toggles the user's reaction [emoji] on a comment. */
    fun react(c: Call): Reply {
        val u = c.requireUser()
        val cm = commentOr404(c)
        val emoji = c.str("emoji").trim().ifEmpty { throw ApiError(422, "Emoji is required") }
        val who = cm.reactions.getOrPut(emoji) { linkedSetOf() }
        if (!who.add(u.id)) who.remove(u.id)
        return Reply.ok(mapOf("comment" to Shapes.comment(c.store, cm, u)))
    }

    /** GET weekly: seven days (Saturday first, keyed "Saturdays"…), airing titles with their JST broadcast time. */
    fun weekly(c: Call): Reply {
        val s = c.store
        val days = DAYS.map { (day, fa) ->
            mapOf("day" to day.replaceFirstChar { it.uppercase() } + "s", "fa" to fa, "items" to s.anime.values.filter { it.broadcastDay == day && it.status == "airing" }
                .map { a ->
                    val uploaded = a.episodes.count { it.aired }
                    Shapes.anime(s, a) + mapOf(
                        "broadcast_time" to a.broadcastTime,
                        "broadcast_string" to "${day.replaceFirstChar { it.uppercase() }}s at ${a.broadcastTime} (JST)",
                        "uploaded_episodes" to uploaded, "episode1" to (uploaded + 1).toString(),
                        "is_not_uploaded" to (uploaded == 0), "next_broadcast_utc" to nextBroadcast(day, a.broadcastTime),
                    )
                })
        }
        return Reply.ok(mapOf("days" to days))
    }

    private fun nextBroadcast(day: String, time: String): String {
        val jst = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        val target = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday").indexOf(day) + 1
        val (h, m) = time.split(':').map { it.toInt() }
        val at = (jst.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, (target - get(Calendar.DAY_OF_WEEK) + 7) % 7)
            if (before(jst)) add(Calendar.DAY_OF_YEAR, 7)
        }
        return fmt(at.timeInMillis, "yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    fun characters(c: Call): Reply {
        var list = c.store.characters.values.toList()
        c.q("search")?.let { q -> list = list.filter { norm(it.name).contains(norm(q)) || norm(it.nameFa).contains(norm(q)) } }
        list = list.sortedByDescending { it.favorites }
        return Shapes.paged(list.map { Shapes.character(c.store, it) }, c.qInt("page", 1), c.qInt("limit", 30))
    }

    fun character(c: Call): Reply {
        val s = c.store
        val ch = s.characters[c.param(0)] ?: throw ApiError(404, "Character not found")
        return Reply.ok(
            mapOf(
                "character" to Shapes.character(s, ch) + mapOf("name_kanji" to ch.nameKanji, "about_fa" to ch.about),
                "animeography" to ch.roles.mapNotNull { (id, role) ->
                    s.anime[id]?.let {
                        mapOf(
                            "id" to it.id, "persion_name" to it.titleFa, "title" to it.titleEn,
                            "cover" to s.img("anime-${it.id}-poster"), "role" to role, "point1" to it.score.toString(),
                        )
                    }
                },
            ),
        )
    }

    fun newsPage(c: Call): Reply {
        var list = c.store.news.values.sortedByDescending { it.at }
        c.q("search")?.let { q -> list = list.filter { norm(it.title).contains(norm(q)) || norm(it.summary).contains(norm(q)) } }
        c.q("tag")?.let { t -> list = list.filter { n -> n.tags.any { it.equals(t, true) } } }
        c.q("anime_id")?.toIntOrNull()?.let { id -> list = list.filter { it.animeId == id } }
        return Shapes.paged(list.map { Shapes.news(c.store, it) }, c.qInt("page", 1), c.qInt("limit", 10))
    }

    fun newsDetail(c: Call): Reply {
        val s = c.store
        val n = s.news[c.param(0)] ?: throw ApiError(404, "News not found")
        n.views++
        val full = Shapes.news(s, n) + mapOf(
            "body" to n.body, "cover2" to s.img("news-${n.id}-2"), "gallery" to listOf(s.img("news-${n.id}-3")),
            "video_url" to n.videoUrl, "comment_count" to s.comments.values.count { it.target == "news:${n.id}" },
            // The channel post of this item (the app shows it as the key points and copies it).
            "telegram_html" to "<b>${n.title}</b>\n${n.summary}\n${s.origin}/news/${n.id}",
        )
        val others = s.news.values.filter { it.id != n.id }
        return Reply.ok(
            mapOf(
                "news" to full,
                "related" to others.filter { o -> o.tags.any { it in n.tags } }.take(4).map { Shapes.news(s, it) },
                "latest_news" to others.sortedByDescending { it.at }.take(4).map { Shapes.news(s, it) },
                "anime" to s.anime[n.animeId]?.let { Shapes.anime(s, it) },
            ),
        )
    }

    fun stats(c: Call): Reply {
        val s = c.store
        return Reply.ok(
            mapOf(
                "anime_count" to s.anime.size, "episode_count" to s.anime.values.sumOf { it.episodes.size },
                "user_count" to s.users.size, "news_count" to s.news.size, "comment_count" to s.comments.size,
                "character_count" to s.characters.size, "visit_count" to s.visits,
            ),
        )
    }

    /**
     * POST media/stream {anime_id, episode} and media/download {anime_id, episode, quality}: the
     * episode is its id, its number or its label as the anime detail lists it ("قسمت N", what the
     * player sends for the next episode). Premium episodes and 1080p need an active subscription.
     */
    fun media(c: Call, download: Boolean): Reply {
        val s = c.store
        val a = s.anime[c.int("anime_id")] ?: throw ApiError(404, "Anime not found")
        val key = c.str("episode").trim()
        val ep = a.episodes.firstOrNull { it.id.toString() == key } ?: a.episodes.firstOrNull { it.number.toString() == key }
            ?: a.episodes.firstOrNull { "قسمت ${it.number}" == key }
            ?: throw ApiError(404, "Episode not found")
        if (!ep.aired) throw ApiError(404, "Episode not released yet")
        val season = a.seasons.first { it.id == ep.seasonId }
        val u = c.user
        val premium = u?.isPremium == true
        val base = mapOf(
            "anime_name_fa" to a.titleFa, "anime_name_en" to a.titleEn, "episode_label" to ep.number.toString(),
            "season_name" to season.label, "episode_id" to ep.id, "season_id" to ep.seasonId,
            "qualities" to listOf("480p", "720p", "1080p"),
            "locked_qualities" to if (premium) emptyList() else listOf("1080p"),
        )
        if ((ep.premium || download) && u == null) {
            return Reply.ok(base + mapOf("need_login" to true, "message" to "Login required", "links" to emptyList<Any>()))
        }
        if (ep.premium && !premium) {
            return Reply.ok(base + mapOf("premium_locked" to true, "message" to "Premium subscription required", "links" to emptyList<Any>()))
        }
        val open = if (premium) listOf("480p", "720p", "1080p") else listOf("480p", "720p")
        val quality = c.str("quality")
        if (download && quality.isNotBlank() && quality !in open) {
            return Reply.ok(base + mapOf("premium_locked" to true, "message" to "Premium subscription required", "links" to emptyList<Any>()))
        }
        val picked = if (download && quality.isNotBlank()) listOf(quality) else open
        if (download) u!!.downloads += Download(a.id, ep.id, picked.first())
        val links = picked.map { q ->
            mapOf("label" to q, "url" to s.media(ep, q), "size" to "${ExtRoutes.MP4.size} B", "download_url" to s.media(ep, q) + "?dl=1")
        }
        return Reply.ok(base + mapOf("direct_url" to links.last()["url"], "links" to links, "need_login" to false, "premium_locked" to false))
    }
}
