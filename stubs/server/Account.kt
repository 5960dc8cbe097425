// Local stand-in of the app's API server: the signed-in user's profile, lists, progress,
// settings, messenger link, notifications and support tickets. Not the real server.
package stubs.server

object Account {
    private val WATCH_STATUSES = setOf("watching", "completed", "plan_to_watch", "on_hold", "dropped")

    /**
     * POST media/progress {anime_id, episode_id, episode_position, watched_seconds,
     * position_seconds, completed, season_id, total_episodes, duration_seconds}.
     */
    fun saveProgress(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val ep = s.episode(c.int("episode_id")) ?: throw ApiError(404, "Episode not found")
        val a = s.animeOfEpisode(ep)
        val duration = c.long("duration_seconds").takeIf { it > 0 } ?: ep.duration
        val position = c.long("position_seconds").coerceIn(0, duration)
        val p = u.progress.getOrPut(ep.id) { Progress(s.id(), a.id, ep.id, 0, duration, 0, false) }
        p.position = position
        p.duration = duration
        p.watched += c.long("watched_seconds").coerceAtLeast(0)
        p.completed = p.completed || c.bool("completed") || position * 100 >= duration * 90
        p.updatedAt = now()
        val w = u.watchlist.getOrPut(a.id) { WatchItem(a.id, "watching", 0) }
        w.currentEpisode = maxOf(w.currentEpisode, ep.number)
        w.updatedAt = now()
        if (p.completed && a.status == "finished" && a.episodes.all { e -> u.progress[e.id]?.completed == true }) w.status = "completed"
        return Reply.ok(progressRow(s, p), "Progress saved")
    }

    private fun progressRow(s: Store, p: Progress): Map<String, Any?> {
        val a = s.anime.getValue(p.animeId)
        val ep = s.episode(p.episodeId)!!
        return mapOf(
            "anime_id" to a.id, "anime_title" to a.titleFa, "poster" to s.img("anime-${a.id}-poster"),
            "episode_name" to "${ep.number}", "episode_id" to ep.id, "season_id" to ep.seasonId,
            "position_seconds" to p.position, "duration_seconds" to p.duration,
            "percentage" to (p.position * 100 / p.duration.coerceAtLeast(1)).toInt(), "completed" to p.completed,
            "updated_at" to fmt(p.updatedAt),
        )
    }

    /** Unfinished episodes, one per anime, latest first (a bare array). */
    fun resumeList(c: Call): Reply {
        val u = c.requireUser()
        val rows = u.progress.values.sortedByDescending { it.updatedAt }.distinctBy { it.animeId }.filter { !it.completed }
        return Reply.ok(rows.map { progressRow(c.store, it) })
    }

    fun history(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val rows = u.progress.values.sortedByDescending { it.updatedAt }.map { p ->
            val a = s.anime.getValue(p.animeId)
            val ep = s.episode(p.episodeId)!!
            mapOf(
                "id" to p.id, "history_id" to p.id, "anime_id" to a.id, "persion_name" to a.titleFa, "aname" to a.titleEn,
                "cover" to s.img("anime-${a.id}-poster"), "epname" to "${ep.number}", "episode_id" to ep.id,
                "season_id" to ep.seasonId, "last_watched_at" to fmt(p.updatedAt), "last_position_seconds" to p.position,
                "watched_seconds" to p.watched, "duration_seconds" to p.duration, "completed" to if (p.completed) 1 else 0,
            )
        }
        return Shapes.paged(rows, c.qInt("page", 1), c.qInt("limit", 20))
    }

    fun publicProfile(c: Call): Reply {
        val s = c.store
        val key = c.params[0]
        val u = s.users[key.toIntOrNull() ?: -1] ?: s.users.values.firstOrNull { it.username.equals(key, true) }
            ?: throw ApiError(404, "User not found")
        val self = c.user?.id == u.id
        if (!u.publicProfile && !self) throw ApiError(403, "This profile is private")
        return Reply.ok(mapOf("profile" to Shapes.profile(s, u, self)))
    }

    fun updateProfile(c: Call): Reply {
        val u = c.requireUser()
        if (c.has("fullname")) {
            val name = c.str("fullname").trim()
            if (name.isEmpty()) throw ApiError(422, "Full name is required")
            if (name.length > 60) throw ApiError(422, "Full name is too long")
            u.fullname = name
        }
        if (c.has("bio")) u.bio = c.str("bio").trim().take(500)
        if (c.has("interests")) u.interests = c.str("interests").trim()
        return Reply.ok(mapOf("user" to Shapes.profile(c.store, u, true)), "Profile updated")
    }

    /** multipart (form-data or mixed): field `kind` = profile | banner, file part `image`. */
    fun upload(c: Call): Reply {
        val u = c.requireUser()
        val type = c.header("Content-Type")
        val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { throw ApiError(400, "Multipart body expected") }
        val text = String(c.rawBody, Charsets.ISO_8859_1)
        var kind = c.q("kind") ?: "profile"
        var file: ByteArray? = null
        var mime = "image/jpeg"
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            when {
                head.contains("filename=") || name == "image" -> {
                    file = content.toByteArray(Charsets.ISO_8859_1)
                    Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.let { mime = it.groupValues[1].trim() }
                }
                name == "kind" -> kind = content.trim()
            }
        }
        val bytes = file?.takeIf { it.isNotEmpty() } ?: throw ApiError(422, "Image file is required")
        if (bytes.size > 5_000_000) throw ApiError(413, "Image is too large")
        if (!mime.startsWith("image/")) throw ApiError(415, "Only images can be uploaded")
        val name = "${kind}-${u.id}-${randomToken(6)}.${mime.substringAfter('/').substringBefore('+')}"
        c.store.uploads[name] = bytes to mime
        val url = "${c.store.origin}/uploads/$name"
        if (kind == "banner") u.banner = url else u.avatar = url
        return Reply.ok(mapOf("url" to url, "kind" to kind), "Image uploaded")
    }

    /** Badges worked out from what the user has done. */
    fun badges(c: Call): Reply = Reply.ok(badgeList(c.store, c.requireUser()))

    private fun badgeList(s: Store, u: User): List<Map<String, Any?>> {
        val comments = s.comments.values.filter { it.userId == u.id }
        val rules = listOf(
            Triple("first_episode", "اولین قسمت", u.progress.values.minOfOrNull { it.updatedAt }),
            Triple("first_comment", "اولین نظر", comments.minOfOrNull { it.at }),
            Triple("collector", "مجموعه‌دار", if (u.watchlist.size + u.favorites.size >= 3) u.watchlist.values.maxOfOrNull { it.updatedAt } ?: now() else null),
            Triple("finisher", "تمام‌کننده", u.watchlist.values.firstOrNull { it.status == "completed" }?.updatedAt),
            Triple("supporter", "حامی", if (u.isPremium) now() else null),
        )
        return rules.map { (key, title, at) ->
            mapOf(
                "key" to key, "title" to title, "description" to title, "icon" to s.img("badge-$key"),
                "unlocked" to (at != null), "awarded_at" to (at?.let { fmt(it) } ?: ""),
            )
        }
    }

    fun profileStats(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val seconds = u.progress.values.sumOf { it.watched }
        val animeIds = u.progress.values.map { it.animeId }.distinct()
        val genres = animeIds.flatMap { s.anime.getValue(it).genres }.groupingBy { it }.eachCount()
            .entries.sortedByDescending { it.value }.take(3).map { GENRES[it.key] }
        val ratings = u.ratings.values
        return Reply.ok(mapOf("stats" to mapOf(
            "total_minutes" to seconds / 60, "total_hours" to Math.round(seconds / 360.0) / 10.0,
            "total_episodes" to u.progress.values.count { it.completed }, "total_animes" to animeIds.size,
            "favorite_genres" to genres,
            "monthly" to u.progress.values.groupingBy { fmt(it.updatedAt, "yyyy-MM") }.eachCount(),
            "average_score" to if (ratings.isEmpty()) 0.0 else ratings.count { it > 0 } * 10.0 / ratings.size,
            "badges_count" to badgeList(s, u).count { it["unlocked"] == true },
        )))
    }

    /** Anime rows plus status, current_episode, last_watched; the row id is the anime id. */
    fun watchlist(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val status = c.q("status")
        return Reply.ok(u.watchlist.values.filter { status == null || it.status == status }.sortedByDescending { it.updatedAt }.map {
            Shapes.anime(s, s.anime.getValue(it.animeId)) + mapOf(
                "status" to it.status, "current_episode" to it.currentEpisode, "last_watched" to fmt(it.updatedAt),
            )
        })
    }

    fun setWatch(c: Call): Reply {
        val u = c.requireUser()
        val a = c.store.anime[c.int("anime_id")] ?: throw ApiError(404, "Anime not found")
        val status = c.str("status")
        if (status !in WATCH_STATUSES) throw ApiError(422, "Unknown watch status")
        val w = u.watchlist.getOrPut(a.id) { WatchItem(a.id, status, 0) }
        w.status = status
        if (c.int("current_episode") > 0) w.currentEpisode = c.int("current_episode")
        w.updatedAt = now()
        return Reply.ok(mapOf("anime_id" to a.id, "status" to w.status, "current_episode" to w.currentEpisode))
    }

    fun unwatch(c: Call): Reply {
        val u = c.requireUser()
        u.watchlist.remove(c.param(0)) ?: throw ApiError(404, "Not in your list")
        return Reply.ok(mapOf("removed" to c.param(0)))
    }

    fun addFavorite(c: Call): Reply {
        val u = c.requireUser()
        val a = c.store.anime[c.int("anime_id")] ?: throw ApiError(404, "Anime not found")
        u.favorites += a.id
        return Reply.ok(mapOf("favorite" to true))
    }

    fun downloads(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        return Reply.ok(mapOf("items" to u.downloads.sortedByDescending { it.at }.map { d ->
            val a = s.anime.getValue(d.animeId)
            mapOf(
                "anime_id" to a.id, "persion_name" to a.titleFa, "aname" to a.titleEn, "cover" to s.img("anime-${a.id}-poster"),
                "epname" to "قسمت ${s.episode(d.episodeId)!!.number}", "episode_id" to d.episodeId, "quality" to d.quality,
                "downloaded_at" to fmt(d.at),
            )
        }))
    }

    private fun settingsOf(u: User) = mapOf(
        "settings" to mapOf(
            "public_profile" to if (u.publicProfile) 1 else 0, "email_notifications" to if (u.emailNotifications) 1 else 0,
            "show_activity" to if (u.showActivity) 1 else 0,
        ),
        "sensitive" to mapOf("reveal_sensitive" to if (u.revealSensitive) 1 else 0),
    )

    fun settings(c: Call): Reply = Reply.ok(settingsOf(c.requireUser()))

    fun updateSettings(c: Call): Reply {
        val u = c.requireUser()
        c.objOf("settings")?.let { o ->
            if (c.has("public_profile", o)) u.publicProfile = c.bool("public_profile", o)
            if (c.has("email_notifications", o)) u.emailNotifications = c.bool("email_notifications", o)
            if (c.has("show_activity", o)) u.showActivity = c.bool("show_activity", o)
        }
        val sens = c.objOf("sensitive")
        val reveal = when {
            sens != null && c.has("reveal_sensitive", sens) -> c.bool("reveal_sensitive", sens)
            c.has("reveal_sensitive") -> c.bool("reveal_sensitive")
            else -> null
        }
        if (reveal == true && !(sens != null && c.bool("consent", sens))) throw ApiError(422, "Consent is required to show sensitive content")
        if (reveal != null) u.revealSensitive = reveal
        return Reply.ok(settingsOf(u), "Settings saved")
    }

    fun invite(c: Call): Reply {
        val u = c.requireUser()
        return Reply.ok(
            mapOf(
                "enabled" to true, "code" to u.inviteCode, "link" to "${c.store.origin}/invite/${u.inviteCode}",
                "conversions" to c.store.users.values.count { it.invitedBy == u.id },
                "rewards" to listOf(
                    mapOf("count" to 1, "days" to 3, "title" to "۳ روز اشتراک"),
                    mapOf("count" to 5, "days" to 30, "title" to "یک ماه اشتراک"),
                ),
            ),
        )
    }

    /** A one-time code; opening the returned link (the bot's start link) links the account. */
    fun telegramLink(c: Call): Reply {
        val u = c.requireUser()
        val code = randomToken(6)
        c.store.linkCodes[code] = u.id
        return Reply.ok(mapOf("link" to "${c.store.origin}/bot/CallaRoBot?start=link_$code", "code" to code, "bot" to "CallaRoBot"))
    }

    fun telegramStatus(c: Call): Reply {
        val u = c.requireUser()
        return Reply.ok(
            mapOf(
                "connected" to (u.telegramId != 0L), "telegram_id" to u.telegramId, "username" to u.telegramUsername,
                "preferences" to mapOf("new_episodes" to u.tgNewEpisodes, "news" to u.tgNews, "watchlist_only" to u.tgWatchlistOnly),
            ),
        )
    }

    fun telegramPreferences(c: Call): Reply {
        val u = c.requireUser()
        if (u.telegramId == 0L) throw ApiError(400, "Telegram is not linked")
        if (c.has("new_episodes")) u.tgNewEpisodes = c.bool("new_episodes")
        if (c.has("news")) u.tgNews = c.bool("news")
        if (c.has("watchlist_only")) u.tgWatchlistOnly = c.bool("watchlist_only")
        return telegramStatus(c)
    }

    fun telegramUnlink(c: Call): Reply {
        val u = c.requireUser()
        if (u.telegramId == 0L) throw ApiError(400, "Telegram is not linked")
        u.telegramId = 0L
        u.telegramUsername = ""
        return telegramStatus(c)
    }

    fun notifications(c: Call): Reply {
        val u = c.requireUser()
        val mine = c.store.notices.values.filter { it.userId == u.id }.sortedByDescending { it.id }
        return Reply.ok(mapOf(
            "items" to mine.map {
                mapOf(
                    "id" to it.id.toString(), "type" to it.type, "title" to it.title, "body" to it.body,
                    "icon" to it.type, "link" to it.link, "created_at" to fmt(it.at), "is_read" to it.read,
                )
            },
            "unread" to mine.count { !it.read },
        ))
    }

    fun read(c: Call): Reply {
        val u = c.requireUser()
        val n = c.store.notices[c.param(0)]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "Notification not found")
        n.read = true
        return Reply.ok(mapOf("id" to n.id, "is_read" to true))
    }

    fun readAll(c: Call): Reply {
        val u = c.requireUser()
        c.store.notices.values.filter { it.userId == u.id }.forEach { it.read = true }
        return Reply.ok(mapOf("unread" to 0))
    }

    private val STATUS_LABEL = mapOf("open" to "باز", "answered" to "پاسخ داده شده", "closed" to "بسته")

    private fun ticketRow(t: Ticket) = mapOf(
        "id" to t.id, "subject" to t.subject, "department" to t.department, "priority" to t.priority, "status" to t.status,
        "status_label" to STATUS_LABEL[t.status], "replies_count" to t.messages.size - 1,
        "last_reply_at" to fmt(t.messages.last().at), "created_at" to fmt(t.createdAt),
    )

    private fun ticketOr404(c: Call, u: User) =
        c.store.tickets[c.param(0)]?.takeIf { it.userId == u.id || u.role == "admin" } ?: throw ApiError(404, "Ticket not found")

    fun tickets(c: Call): Reply {
        val u = c.requireUser()
        val list = c.store.tickets.values.filter { it.userId == u.id }.sortedByDescending { it.messages.last().at }
        return Shapes.paged(list.map { ticketRow(it) }, c.qInt("page", 1), c.qInt("limit", 20))
    }

    fun createTicket(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val subject = c.str("subject").trim()
        val message = c.str("message").trim()
        if (subject.isEmpty()) throw ApiError(422, "Subject is required")
        if (message.isEmpty()) throw ApiError(422, "Message is required")
        val t = Ticket(s.id(), u.id, subject, c.str("department").ifBlank { "general" }, c.str("priority").ifBlank { "normal" })
        t.messages += TicketMsg(s.id(), t.id, "user", u.fullname, message)
        s.tickets[t.id] = t
        return Reply.ok(mapOf("id" to t.id, "ticket" to ticketRow(t)), "Ticket created")
    }

    fun ticket(c: Call): Reply {
        val t = ticketOr404(c, c.requireUser())
        return Reply.ok(mapOf("ticket" to ticketRow(t), "messages" to t.messages.map {
            mapOf(
                "id" to it.id, "ticket_id" to t.id, "sender_type" to it.senderType, "sender_name" to it.senderName,
                "message" to it.body, "created_at" to fmt(it.at),
            )
        }))
    }

    /** A reply by the owner reopens the ticket; a reply by staff (admin) answers it and notifies. */
    fun replyTicket(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val t = ticketOr404(c, u)
        if (t.status == "closed") throw ApiError(400, "Ticket is closed")
        val text = c.str("message").trim().ifEmpty { throw ApiError(422, "Message is required") }
        val staff = u.id != t.userId
        t.messages += TicketMsg(s.id(), t.id, if (staff) "staff" else "user", if (staff) "پشتیبانی" else u.fullname, text)
        t.status = if (staff) "answered" else "open"
        if (staff) s.notify(t.userId, "ticket", "پاسخ تیکت", text.take(80), "tickets/${t.id}")
        return Reply.ok(ticketRow(t), "Reply sent")
    }

    fun closeTicket(c: Call): Reply {
        val t = ticketOr404(c, c.requireUser())
        t.status = "closed"
        return Reply.ok(ticketRow(t), "Ticket closed")
    }

    fun contact(c: Call): Reply {
        val name = c.str("c_name").trim()
        val email = c.str("c_email").trim()
        val text = c.str("c_text").trim()
        if (name.isEmpty() || text.isEmpty()) throw ApiError(422, "Name and message are required")
        if (!email.contains('@')) throw ApiError(422, "Invalid email address")
        c.store.contacts += Contact(c.user?.id ?: 0, "$name ${c.str("c_lname")}".trim(), email, c.str("c_title"), text, c.str("request_kind"))
        return Reply.ok(mapOf("message" to "Message received"), "Message received")
    }
}
