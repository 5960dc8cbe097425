package app.data.remote

import androidx.room.RoomDatabase
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.auth.SignedOutEdit
import app.auth.dataStore
import androidx.datastore.preferences.core.edit
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.asArray
import app.material.asBoolean
import app.material.asDouble
import app.material.asInt
import app.material.asObject
import app.material.asString
import app.material.translateErrorMessage
import app.network.ApiClient
import app.player.ApiMapper
import app.network.ApiResponse
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeMe
import com.callaro.app.data.model.AnimeRating
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.AnnouncementItem
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.EpisodeMedia
import com.callaro.app.data.model.EpisodeSeason
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.FilterSchema
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.MenuItem
import com.callaro.app.data.model.ListResult
import com.callaro.app.data.model.MediaLink
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.NewsPage
import com.callaro.app.data.model.PartInfo
import com.callaro.app.data.model.ProfileHeader
import com.callaro.app.data.model.Reaction
import com.callaro.app.data.model.UserSession
import com.callaro.app.data.model.UserSettings
import com.callaro.app.data.model.WeeklyDay
import kotlinx.coroutines.Dispatchers
import com.callaro.app.data.local.AkumaDatabase
import app.auth.WatchlistEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The app's one repository (also named UserRepository and CharacterRepository): the API client,
 * the session, caches, and the parsers that turn server JSON into the models.
 */
class AnimeRepository(
    apiClient: ApiClient,
    authStore: AuthSessionStore,
    settingsRepository: SettingsRepository,
    db: RoomDatabase,
) {
    val api: ApiClient = apiClient
    val auth: AuthSessionStore = authStore
    val session: SettingsRepository = settingsRepository
    /** The app's Room database; the DI graph passes AkumaDatabase. */
    val database: AkumaDatabase by lazy { db as AkumaDatabase }

    val sessionState: StateFlow<UserSession> get() = auth.sessionFlow

    val animeMutex = Mutex()
    var trendingCache: Pair<Long, HomeData>? = null
    val filterMutex = Mutex()
    var userCache: Pair<Long, List<WeeklyDay>>? = null
    /** The search text and the query variant that matched it on page 1. */
    var filtersCache: Pair<String, String?>? = null
    private var filterOptions: List<FilterOption>? = null

    /** Runs [work] off the main thread and maps its response; see [ApiCallWrapper]. */
    suspend fun <T> withIo(work: suspend () -> ApiResponse, metaBuilder: (ApiResponse) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) { ApiCallWrapper(work, metaBuilder).invoke() }

    suspend fun <T> request(work: suspend () -> ApiResponse, mapper: (ApiResponse) -> T): ApiResult<T> = withIo(work, mapper)

    suspend fun requestGet(path: String): ApiResponse = api.getPublic(path)

    suspend fun requestWithDispatcher(path: String): ApiResponse = withContext(Dispatchers.IO) { api.get(path) }

    // ---- session

    /** Loads the signed-in user's profile (auth/me) and stores it; see [profileLoader]. */
    suspend fun fetchMe(): ApiResult<*> = profileLoader(this)

    suspend fun refresh(): ApiResult<*> = fetchMe()

    suspend fun refreshSession() {
        if (auth.isLoggedIn()) fetchMe()
    }

    /** Copies the stored user's name, avatar and email into the settings store. */
    suspend fun syncProfile() {
        val s = auth.getSession()
        session.updateCredentials(s.displayName, s.avatar, s.email)
    }

    /** Stores the tokens and user of a sign-in response. */
    suspend fun handleLogin(response: ApiResponse, remember: Boolean): ApiResult<Boolean> {
        if (!response.success) return FailureResult(translateErrorMessage(response.message.ifBlank { "ورود ناموفق بود" }), false)
        val data = asObject(response.data)
        val access = asString(data?.get("access_token"))
        if (access.isBlank()) return FailureResult(response.message.ifBlank { "پاسخ نامعتبر" }, false)
        // Without "remember me" the tokens live in memory for this run only.
        auth.sessionOnly = !remember
        auth.saveTokens(access, asString(data?.get("refresh_token")), asObject(data?.get("user"))?.toString())
        syncProfile()
        return SuccessResult(true)
    }

    suspend fun logout() {
        auth.logout(null)
        session.context.dataStore.edit(SignedOutEdit())
    }

    suspend fun recordVisit(path: String) {
        runCatching { api.post("meta/visit", buildJsonObject { put("path", path); put("visitor_id", session.getOrCreateVisitorId()) }) }
    }

    /** Records a view of one anime's page (meta/visit). */
    suspend fun recordAnimeView(animeId: Int) = recordVisit("/anime/$animeId")

    // ---- content

    fun shouldHideAdult(): Boolean = !session.showAdultContent

    fun filterAdult(list: List<AnimeSummary>): List<AnimeSummary> =
        if (shouldHideAdult()) list.filter { !it.adultContent } else list

    /** The genre options of the filters (GET genres), loaded once. */
    suspend fun getFilterOptions(): List<FilterOption> = filterOptions ?: runCatching {
        asArray(api.get("genres").data).mapNotNull { e ->
            val o = asObject(e) ?: return@mapNotNull null
            FilterOption(asString(o["label"]).ifBlank { asString(o["name"]) }, asString(o["value"]).ifBlank { asString(o["slug"]) })
        }
    }.getOrDefault(emptyList()).also { if (it.isNotEmpty()) filterOptions = it }

    suspend fun getFilterSchema(): ApiResult<Pair<FilterSchema, List<FilterOption>>> = LoadFilterSchema(this).invoke()

    suspend fun getWeeklySchedule(refresh: Boolean): ApiResult<*> = weeklyScheduleLoad(this, refresh)

    suspend fun searchAnimeWithFallback(query: String, page: Int = 1): ApiResult<ListResult> = searchAnimeWithFallback(query, page, this)

    /** One page of the anime list with the given filters (GET anime). */
    suspend fun searchAnime(
        page: Int = 1, search: String? = null, query: String? = null, genre: String? = null, genres: String? = null,
        type: String? = null, status: String? = null, rating: String? = null, sort: String? = null, order: String? = null,
        year: Any? = null, minScore: String? = null, score: Int? = null, season: String? = null, accessPolicy: String? = null,
    ): ApiResult<ListResult> = withIo({
        animeListFetch(this, query ?: search, genre, genres, type, status, rating, sort, order, year?.toString(),
            minScore ?: score?.toString(), null, null, season, accessPolicy, page) as ApiResponse
    }, { ResponseMapper(page, this, 0).invoke(it) as ListResult })

    suspend fun fetchBadges(): ApiResult<*> = withIo(FetchBadges(this), ResponseMapper4(6))

    suspend fun getEpisodeMedia(animeId: Int, episodeId: Int, episode: String = episodeId.toString()): ApiResult<EpisodeMedia> =
        StreamMediaRequest(animeId, null, this, episode).invoke()

    /** The download URL to fetch: the URL itself, or its local stand-in when one is set. */
    fun resolveDownloadUrl(url: String): String = ApiClient.localUrl(url)

    suspend fun saveWatchProgress(
        animeId: Int, episodeId: Int, episodePosition: Int, sessionSeconds: Long, positionSeconds: Long,
        completed: Boolean, seasonId: Int, totalEpisodes: Int, durationSeconds: Long,
    ): ApiResponse? = runCatching {
        api.post("media/progress", buildJsonObject {
            put("anime_id", animeId); put("episode_id", episodeId); put("episode_position", episodePosition)
            put("watched_seconds", sessionSeconds); put("position_seconds", positionSeconds); put("completed", completed)
            put("season_id", seasonId); put("total_episodes", totalEpisodes); put("duration_seconds", durationSeconds)
        })
    }.getOrNull()

    fun daysUntil(date: String): Int = runCatching {
        ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.take(10))).toInt().coerceAtLeast(0)
    }.getOrDefault(0)

    // ---- members over the request helpers of this package

    suspend fun animeDetail(animeId: Int, slug: String = ""): ApiResult<AnimeDetail> = fetchAnimeDetail(this, animeId, slug)

    /** The user's own state for one anime (the `me` part of GET anime/{id}). */
    suspend fun animeMe(animeId: Int): ApiResult<AnimeMe> = withIo({ api.get("anime/$animeId") }, { res ->
        val me = asObject(asObject(res.data)?.get("me"))
        AnimeMe(asBoolean(me?.get("is_premium")), asBoolean(me?.get("in_watchlist")), asString(me?.get("watch_status")), asInt(me?.get("current_episode")))
    })

    suspend fun comments(animeId: Int): ApiResult<List<CommentItem>> = fetchComments(animeId)

    suspend fun fetchComments(animeId: Int): ApiResult<List<CommentItem>> =
        withIo({ fetchComments2(this, animeId) }, { @Suppress("UNCHECKED_CAST") (ResponseMapper3(this, 1).invoke(it) as List<CommentItem>) })

    suspend fun postAnimeComment(animeId: Int, comment: String, replyTo: Int, spoiler: Boolean, premiumFlair: String?): ApiResult<CommentItem?> =
        withIo({ postAnimeCommentCall(this, animeId, comment, replyTo, spoiler, premiumFlair) }, { ResponseMapper3(this, 3).invoke(it) as CommentItem? })

    suspend fun relatedAnime(animeId: Int): ApiResult<List<AnimeSummary>> =
        withIo({ fetchRelated(this, animeId) }, { @Suppress("UNCHECKED_CAST") (ResponseMapper3(this, 0).invoke(it) as List<AnimeSummary>) })

    suspend fun ratingSummary(animeId: Int): ApiResult<AnimeRating> =
        withIo({ animeRatingsFetch(this, animeId) as ApiResponse }, { ResponseMapper3(this, 6).invoke(it) as AnimeRating })

    suspend fun rateAnime(animeId: Int, score: Int): ApiResult<AnimeRating> {
        val sent = withIo({ animeRate(this, score, animeId) as ApiResponse }, { it.success })
        return if (sent is FailureResult) sent else ratingSummary(animeId)
    }

    /** Sets the favorite flag: the server's call toggles, so it is sent only when the state differs. */
    suspend fun setFavorite(animeId: Int, favorite: Boolean): ApiResult<Boolean> =
        withIo(AnimeFavoriteToggler(this, animeId), { asBoolean(asObject(it.data)?.get("favorite")) }).let { r ->
            if (r is SuccessResult && r.data != favorite) withIo(AnimeFavoriteToggler(this, animeId), { asBoolean(asObject(it.data)?.get("favorite")) }) else r
        }.also { r ->
            if (r is SuccessResult) {
                val summary = if (r.data) (animeDetail(animeId) as? SuccessResult)?.data?.summary else null
                toggleFavoriteLocally(animeId, summary, r.data)
            }
        }

    /** Sets the favorite from a detail's summary: [favorite] is the state before the toggle. */
    suspend fun toggleFavorite(summary: AnimeSummary, favorite: Boolean): ApiResult<Boolean> =
        withIo(AnimeFavoriteToggler(this, summary.id), { asBoolean(asObject(it.data)?.get("favorite")) }).also { r ->
            if (r is SuccessResult) toggleFavoriteLocally(summary.id, summary, r.data)
        }

    /** Keeps the local watch list (the favorite flow's table) in step with the server. */
    private suspend fun toggleFavoriteLocally(animeId: Int, summary: AnimeSummary?, on: Boolean) = withContext(Dispatchers.IO) {
        val dao = database.favoriteDao()
        if (!on) dao.delete(animeId)
        else dao.insert(WatchlistEntity(animeId, summary?.slug ?: "", summary?.titleFa ?: "", summary?.titleEn ?: "",
            summary?.poster ?: "", summary?.score ?: "", summary?.qualityTag ?: "", summary?.year ?: "", System.currentTimeMillis()))
    }

    suspend fun updateStatus(animeId: Int, status: String, episode: Int = 0): ApiResult<Boolean> =
        withIo({ addToWatchlist(this, animeId, status, episode) }, { it.success })

    suspend fun removeFromWatchlist(animeId: Int): ApiResult<Boolean> = withIo(FetchWatchlist(this, animeId), { it.success })

    suspend fun continueItems(): ApiResult<List<ContinueItem>> =
        withIo(FetchResumeList(this), { @Suppress("UNCHECKED_CAST") (ResponseMapper4(26).invoke(it) as List<ContinueItem>) })

    suspend fun episodeStream(animeId: Int, episode: String): ApiResult<EpisodeMedia> = StreamMediaRequest(animeId, null, this, episode).invoke()

    suspend fun loadwithMirror(animeId: Int, episode: String): ApiResult<EpisodeMedia> = episodeStream(animeId, episode)

    suspend fun submitReport(animeId: Int, episode: String, comment: String, kind: String): ApiResult<String> =
        withIo(ReportAnime(this, animeId, kind, episode, comment), { it.message.ifBlank { "گزارش ثبت شد" } })

    /** The subtitle request of one anime (POST anime/{id}/request-vote). */
    suspend fun requestSubscription(animeId: Int): ApiResult<Boolean> = withIo(RequestAnimeVote(this, animeId), { it.success })

    suspend fun profile(): ApiResult<ProfileHeader> = profileLoader(this)

    suspend fun profilePublic(userId: Int): ApiResponse = profileFetch(this, userId) as ApiResponse

    suspend fun loadSettings(): ApiResult<UserSettings> = withIo({ settingsFetch(this) as ApiResponse }, { ResponseMapper4(8).invoke(it) as UserSettings })

    /**
     * Writes the given server settings (null leaves one as it is), then reads them back:
     * public profile, email notifications, show activity, reveal sensitive and its consent.
     */
    suspend fun loadSettings(
        profilesEnabled: Boolean?, markFavoritesEnabled: Boolean?, markPlaybackStartEnabled: Boolean?,
        adultContentEnabled: Boolean?, downloadsEnabled: Boolean?,
    ): ApiResult<UserSettings> {
        val sent = withIo({ UpdateProfileSettingsCall(this, adultContentEnabled, profilesEnabled, markFavoritesEnabled, markPlaybackStartEnabled, downloadsEnabled).run() }, { it.success })
        return if (sent is FailureResult) sent else loadSettings()
    }

    /** Saves the display name (and bio or interests when given) with PATCH profile. */
    suspend fun saveAndRefresh(fullname: String, bio: String?, interests: String?): ApiResult<Boolean> =
        withIo({
            api.patch("profile", kotlinx.serialization.json.buildJsonObject {
                put("fullname", kotlinx.serialization.json.JsonPrimitive(fullname))
                bio?.let { put("bio", kotlinx.serialization.json.JsonPrimitive(it)) }
                interests?.let { put("interests", kotlinx.serialization.json.JsonPrimitive(it)) }
            })
        }, { it.success })

    suspend fun uploadAvatar(bytes: ByteArray, nameOverride: String): ApiResult<Boolean> = UploadAvatar(nameOverride, this, bytes).run()

    suspend fun uploadBanner(bytes: ByteArray, fileName: String): ApiResult<*> =
        uploadBannerCall(fileName.substringAfterLast('.', "jpg").let { if (it == "jpg") "image/jpeg" else "image/$it" }, this, bytes)

    suspend fun fetchStats(): ApiResult<Map<String, Long>> =
        withIo({ fetchStats(this) }, { @Suppress("UNCHECKED_CAST") (ResponseMapper4(3).invoke(it) as Map<String, Long>) })

    suspend fun fetchAnnouncements(): ApiResult<List<AnnouncementItem>> =
        withIo(AnnouncementsFetch(this), { @Suppress("UNCHECKED_CAST") (ResponseMapper4(0).invoke(it) as List<AnnouncementItem>) })

    /** The site menu (GET meta/menu), read by ApiMapper(19). */
    suspend fun getMenu(): ApiResult<List<MenuItem>> =
        withIo({ menuRequest(this) as ApiResponse }, { @Suppress("UNCHECKED_CAST") (ApiMapper(19).invoke(it) as List<MenuItem>) })

    /** The user's invite code, link, conversions and rewards (GET invite), read by ApiMapper(22). */
    suspend fun getInviteInfo(): ApiResult<InviteInfo> = withIo(TelegramInviteFetcher(this), { ApiMapper(22).invoke(it) as InviteInfo })

    /** One page of news (GET news), optionally of one tag. */
    suspend fun fetchPage(page: Int = 1, category: String? = null, pageSize: Int = 20): ApiResult<NewsPage> =
        withIo({ NewsPageFetcher(this, page, pageSize, null, category, null).fetch() as ApiResponse }, { ResponseMapper(page, this, 1).invoke(it) as NewsPage })

    internal suspend fun startTelegramSession(inviteCode: String): ApiResult<TelegramBotSessionStart> = telegramSessionStart(this, inviteCode)

    /** One poll of the bot sign-in; true once the tokens are stored (see [pollBrowserSession]). */
    suspend fun checkTelegramSession(token: String): ApiResult<Boolean> =
        pollBrowserSession(this, token, "auth/telegram-bot-session/poll")

    /** After the bot sign-in: the profile of the new session. */
    suspend fun completeTelegramLogin() {
        fetchMe()
    }

    /** The anime list as the list screen asks for it: [order] is the field, [sort] the direction. */
    suspend fun search(page: Int = 1, order: String? = null, status: String? = null, genre: String? = null, sort: String? = null): ApiResult<ListResult> =
        searchAnime(page = page, genre = genre, status = status, sort = order, order = sort)

    suspend fun submitSubtitleRequest(name: String, lastName: String, email: String, title: String, text: String, kind: String): ApiResult<String> =
        withIo(SubmitContactForm(this, name, lastName, email, title, text, kind), { ResponseMapper4(27).invoke(it) as? String ?: it.message })

    suspend fun updateTelegramPreferences(newEpisodes: Boolean, news: Boolean, watchlistOnly: Boolean): ApiResult<Boolean> =
        withIo(TelegramPreferencesUpdater(this, newEpisodes, news, watchlistOnly), { it.success })

    /** A broken-link report from the player: the quality and mirror go in the comment. */
    suspend fun reportAnime(animeId: Int, quality: String, episode: String, mirror: String): ApiResult<String> =
        submitReport(animeId, episode, listOf(quality, mirror).filter { it.isNotBlank() }.joinToString(" / "), "broken_link")

    // ---- parsers: the server's fields are the snake_case names of the model fields

    fun parseAnimeSummary(e: JsonElement?): AnimeSummary? {
        val o = asObject(e) ?: return null
        val id = asInt(o["id"]).takeIf { it > 0 } ?: asInt(o["anime_id"]).takeIf { it > 0 } ?: return null
        return AnimeSummary(
            id = id,
            slug = asString(o["slug"]),
            titleFa = asString(o["title_fa"]).ifBlank { asString(o["title"]) },
            titleEn = asString(o["title_en"]),
            poster = asString(o["poster"]),
            score = asString(o["score"]),
            qualityTag = asString(o["quality_tag"]),
            statusText = asString(o["status_text"]),
            year = asString(o["year"]),
            views = asString(o["views"]),
            type = asString(o["type"]),
            accessPolicy = asString(o["access_policy"]),
            genres = o["genres"].let { g -> if (g is JsonPrimitive) asString(g) else asArray(g).joinToString(", ") { asString(it) } },
            description = asString(o["description"]),
            adultContent = asBoolean(o["adult_content"]),
            contentRating = asString(o["content_rating"]),
        )
    }

    fun parseNews(e: JsonElement?): NewsItem? {
        val o = asObject(e) ?: return null
        val id = asInt(o["id"]).takeIf { it > 0 } ?: return null
        return NewsItem(
            id = id,
            title = asString(o["title"]),
            summary = asString(o["summary"]),
            cover = asString(o["cover"]),
            date = asString(o["date"]),
            url = asString(o["url"]),
            views = asString(o["views"]),
            author = asString(o["author"]),
            tags = asArray(o["tags"]).map { asString(it) }.filter { it.isNotBlank() },
        )
    }

    fun parseCharacter(e: JsonElement?): CharacterBrief? {
        val o = asObject(e) ?: return null
        return CharacterBrief(
            id = asInt(o["id"]),
            name = asString(o["name"]),
            nameFa = asString(o["name_fa"]),
            image = asString(o["image"]),
            favorites = asInt(o["favorites"]),
        )
    }

    fun parseComment(e: JsonElement?): CommentItem? {
        val o = asObject(e) ?: return null
        val id = asInt(o["id"]).takeIf { it > 0 } ?: return null
        return CommentItem(
            id = id,
            author = asString(o["author"]),
            avatar = asString(o["avatar"]),
            body = asString(o["body"]),
            createdAt = asString(o["created_at"]),
            spoiler = asBoolean(o["spoiler"]),
            replyTo = asInt(o["reply_to"]),
            reactions = asArray(o["reactions"]).mapNotNull { r ->
                asObject(r)?.let { Reaction(asString(it["emoji"]), asInt(it["count"]), asBoolean(it["reacted"])) }
            },
            userId = asInt(o["user_id"]),
        )
    }

    /** The payload object a rating summary is read from. */
    fun extractSummary(res: ApiResponse): JsonObject? = asObject(res.data)

    fun parseRating(o: JsonObject?): AnimeRating = AnimeRating(
        average = asDouble(o?.get("average")),
        count = asInt(o?.get("count")),
        // The server keeps a like as 1 and a dislike as -1; the app scores 1..10 (8 and up a like).
        myRating = asInt(o?.get("my_rating")).let { if (it == 1) 10 else if (it < 0) 1 else it },
        distribution = asObject(o?.get("distribution"))?.mapValues { asInt(it.value) } ?: emptyMap(),
    )

    fun parseAnimeList(res: ApiResponse, page: Int): ListResult = ResponseMapper(page, this, 0).invoke(res) as ListResult

    fun parseEpisodeMedia(res: ApiResponse): ApiResult<EpisodeMedia> {
        val o = asObject(res.data)
        if (!res.success && o == null) return FailureResult(res.message.ifBlank { "لینک پخش دریافت نشد" }, false)
        fun strings(key: String) = asArray(o?.get(key)).map { asString(it) }.filter { it.isNotBlank() }
        return SuccessResult(
            EpisodeMedia(
                directUrl = asString(o?.get("direct_url")),
                links = asArray(o?.get("links")).mapNotNull { l ->
                    asObject(l)?.let { MediaLink(asString(it["label"]), asString(it["url"]), asString(it["size"]), asString(it["download_url"])) }
                },
                message = asString(o?.get("message")).ifBlank { res.message },
                needLogin = asBoolean(o?.get("need_login")),
                premiumLocked = asBoolean(o?.get("premium_locked")),
                qualities = strings("qualities"),
                lockedQualities = strings("locked_qualities"),
                animeNameFa = asString(o?.get("anime_name_fa")),
                animeNameEn = asString(o?.get("anime_name_en")),
                episodeLabel = asString(o?.get("episode_label")),
                seasonName = asString(o?.get("season_name")),
            )
        )
    }

    /** The detail screen's model from GET anime/{id} (anime, me) and the four side requests. */
    fun buildAnimeDetail(anime: JsonObject?, me: JsonObject?, aux: DetailAux, animeId: Int, fallbackTitle: String): AnimeDetail {
        val summary = parseAnimeSummary(anime) ?: AnimeSummary(id = animeId, slug = "", titleFa = fallbackTitle)
        fun strings(key: String) = asArray(anime?.get(key)).map { asString(it) }.filter { it.isNotBlank() }
        fun items(res: ApiResponse?) = res?.takeIf { it.success }?.data.let { d -> asArray(d).ifEmpty { asArray(asObject(d)?.get("items")) } }
        val seasons = asArray(asObject(aux.episodes?.takeIf { it.success }?.data)?.get("seasons")).mapNotNull { s ->
            val so = asObject(s) ?: return@mapNotNull null
            EpisodeSeason(asString(so["label"]), asArray(so["episodes"]).mapNotNull { ep ->
                asObject(ep)?.let {
                    Episode(
                        number = asString(it["number"]), deferred = asBoolean(it["deferred"]), locked = asBoolean(it["locked"]),
                        episodeId = asInt(it["episode_id"]), seasonId = asInt(it["season_id"]), label = asString(it["label"]),
                        position = asInt(it["position"]), lockReason = asString(it["lock_reason"]), requiresPremium = asBoolean(it["requires_premium"]),
                    )
                }
            })
        }
        return AnimeDetail(
            summary = summary,
            description = asString(anime?.get("description")),
            otherNames = strings("other_names"),
            genres = strings("genres").ifEmpty { summary.genres.split(",").map { it.trim() }.filter { it.isNotEmpty() } },
            studios = asString(anime?.get("studios")),
            producers = asString(anime?.get("producers")),
            demographics = asString(anime?.get("demographics")),
            source = asString(anime?.get("source")),
            broadcast = asString(anime?.get("broadcast")),
            aired = asString(anime?.get("aired")),
            contentRating = asString(anime?.get("content_rating")),
            ratingCount = asString(anime?.get("rating_count")),
            episodeCount = asString(anime?.get("episode_count")),
            type = asString(anime?.get("type")),
            banners = strings("banners"),
            seasons = seasons,
            qualities = strings("qualities"),
            animeId = animeId,
            similar = filterAdult(items(aux.related).mapNotNull { parseAnimeSummary(it) }),
            characters = items(aux.characters).mapNotNull { parseCharacter(it) },
            parts = asArray(anime?.get("parts")).mapNotNull { p ->
                asObject(p)?.let {
                    PartInfo(asInt(it["id"]), asString(it["title"]), asString(it["title_fa"]), asString(it["relation"]),
                        asString(it["poster"]), asString(it["score"]), asString(it["year"]), asBoolean(it["adult_content"]))
                }
            },
            openings = strings("openings"),
            endings = strings("endings"),
            trailerUrl = asString(anime?.get("trailer_url")),
            comments = items(aux.comments).mapNotNull { parseComment(it) },
            commentCount = asInt(anime?.get("comment_count")),
            me = AnimeMe(
                isPremium = asBoolean(me?.get("is_premium")),
                inWatchlist = asBoolean(me?.get("in_watchlist")),
                watchStatus = asString(me?.get("watch_status")),
                currentEpisode = asInt(me?.get("current_episode")),
            ),
            needsLogin = asBoolean(anime?.get("needs_login")),
        )
    }

    companion object {
        suspend fun <T> withIo(block: suspend () -> ApiResponse, onSuccess: (ApiResponse) -> T): ApiResult<T> =
            withContext(Dispatchers.IO) { ApiCallWrapper(block, onSuccess).invoke() }

        suspend fun <T> apiCall(block: suspend () -> ApiResponse, mapper: (ApiResponse) -> T): ApiResult<T> = withIo(block, mapper)

        suspend fun <T> safeApiCall(block: suspend () -> ApiResponse, mapper: (ApiResponse) -> T): ApiResult<T> = withIo(block, mapper)

        suspend fun <T> execute(block: suspend () -> ApiResponse, mapper: (ApiResponse) -> T): ApiResult<T> = withIo(block, mapper)
    }
}

typealias UserRepository = AnimeRepository
