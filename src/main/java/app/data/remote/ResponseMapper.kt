/*
 * Turns API responses into model objects, with the branch chosen by an integer kind: 0 builds an
 * anime list page, 1 a news page, 2 a characters page and 3 a news detail. ResponseMapper is a
 * one-argument function, so a caller can pass it the ApiResponse once a request completes. The
 * number value supplies the fallback page or the news id. For kinds 0 to 3, payload carries the
 * UserRepository whose parsers and filters that branch calls. List branches read paging from the
 * response meta, and the detail branch merges body text, images, videos, related news, linked
 * anime and a comment count from one JSON object.
 */
package app.data.remote

import app.network.ApiResponse
import app.material.JsonUtils
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.CharactersPage
import com.callaro.app.data.model.ListResult
import com.callaro.app.data.model.NewsDetail
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.NewsPage

/**
 * Kinds 0 to 3 cast payload to UserRepository, and any other kind casts it to String, so payload
 * must match the kind or invoke throws ClassCastException.
 */
class ResponseMapper(val number: Int, val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Takes the repository before the kind and stores it as payload.
     */
    constructor(number: Int, repo: UserRepository, kind: Int) : this(number, kind, repo)

    /** The news-detail mapper (kind 3) for news [number], as the news screen builds it. */
    constructor(number: Int, repo: UserRepository) : this(number, 3, repo)

    /**
     * For kinds 0 to 3, o must be an ApiResponse, because the as cast throws on any other type.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
                    0 -> { // anime list page
                        val res = o as ApiResponse
                        val arr = JsonUtils.asElements(res.data)
                        val repo = payload as UserRepository
                        // Entries the parser rejects are dropped before filterAdult runs, so items
                        // can be fewer than the raw array.
                        val list = arr.mapNotNull { repo.parseAnimeSummary(it) }
                        val filtered = repo.filterAdult(list)
                        val meta = res.meta
                        // takeIf treats a missing, zero or negative total as absent, and
                        // totalCount then becomes an empty string.
                        val total = JsonUtils.asInt(meta?.get("total")).takeIf { it > 0 }
                        val limit = JsonUtils.asInt(meta?.get("limit")).takeIf { it > 0 } ?: 50
                        // When meta gives no page count, it is the ceiling of total over limit,
                        // for example total 120 with limit 50 gives (120+49)/50 = 3; with no total
                        // it is 1.
                        val pages = JsonUtils.asInt(meta?.get("pages")).takeIf { it > 0 }
                            ?: if (total != null) ((total + limit - 1) / limit) else 1
                        // A missing or non-positive meta page falls back to the page number this
                        // mapper was built with.
                        val pg = (JsonUtils.asInt(meta?.get("page")).takeIf { it > 0 } ?: number)
                        ListResult(
                            items = filtered,
                            page = pg,
                            totalCount = total?.toString() ?: "",
                            hasNext = JsonUtils.asBoolean(meta?.get("has_next")),
                            pages = pages
                        )
                    }
                    1 -> { // news list page
                        val res = o as ApiResponse
                        val arr = JsonUtils.asElements(res.data)
                        val repo = payload as UserRepository
                        val items = arr.mapNotNull { repo.parseNews(it) }
                        val meta = res.meta
                        // As with the anime list, a missing meta page falls back to number, and
                        // has_next comes straight from meta.
                        val pg = (JsonUtils.asInt(meta?.get("page")).takeIf { it > 0 } ?: number)
                        NewsPage(items, pg, JsonUtils.asBoolean(meta?.get("has_next")))
                    }
                    2 -> { // characters list page
                        val res = o as ApiResponse
                        val arr = JsonUtils.asElements(res.data)
                        val repo = payload as UserRepository
                        val items = arr.mapNotNull { repo.parseCharacter(it) }
                        val meta = res.meta
                        val pg = (JsonUtils.asInt(meta?.get("page")).takeIf { it > 0 } ?: number)
                        CharactersPage(items, pg, JsonUtils.asBoolean(meta?.get("has_next")))
                    }
                    3 -> { // news detail
                        val res = o as ApiResponse
                        val root = JsonUtils.asObject(res.data)
                        // The article may be nested under "news" or be the data object itself.
                        val n = JsonUtils.asObject(root?.get("news")) ?: root
                        val repo = payload as UserRepository
                        // If parsing fails, a bare item with the requested id and an empty title
                        // still lets the detail build.
                        val base = repo.parseNews(n) ?: NewsItem(id = number, title = "")
                        // HTML body — prefer dec1, then body, then text
                        val bodyRaw = JsonUtils.asString(n?.get("dec1")).takeIf { it.isNotBlank() }
                            ?: JsonUtils.asString(n?.get("body")).takeIf { it.isNotBlank() }
                            ?: JsonUtils.asString(n?.get("text"))
                        // Line and paragraph breaks become newlines before the generic tag
                        // removal, so they survive, for example "a<br/>b</p>" becomes "a\nb" once
                        // trimmed.
                        fun stripHtml(s: String): String = s
                            .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
                            .replace(Regex("</p>", RegexOption.IGNORE_CASE), "\n\n")
                            .replace(Regex("<[^>]+>"), "")
                            .replace("&nbsp;", " ")
                            .trim()
                        val body = stripHtml(bodyRaw)
                        // Images: cover, cover2, cover3 and gallery
                        val galleryArr = JsonUtils.asList(n?.get("gallery"))
                            .map { JsonUtils.asString(it) }.filter { it.isNotBlank() }
                        val cover2 = JsonUtils.asString(n?.get("cover2"))
                        val cover3 = JsonUtils.asString(n?.get("cover3"))
                        // Covers keep the order cover, cover2, cover3 with blanks dropped, and the
                        // first one becomes the item's cover in the result.
                        val coverOnly: List<String> = listOf(
                            JsonUtils.asString(n?.get("cover")),
                            cover2,
                            cover3
                        ).filter { it.isNotBlank() }
                        // Videos: video_url + any .mp4 occurrences in body
                        val videoUrl = JsonUtils.asString(n?.get("video_url")).ifBlank { null }
                        // A match ends at whitespace or a quote, so a URL inside an attribute such
                        // as src="…mp4" is captured without the quote.
                        val videoRegex = Regex("https?://[^\\s\"']+\\.mp4")
                        val videos = buildList {
                            if (videoUrl != null) add(videoUrl)
                            // The raw body is searched rather than the stripped one, because
                            // stripping tags would delete URLs held in attributes.
                            addAll(videoRegex.findAll(bodyRaw).map { it.value })
                        }.distinct()
                        // Gallery: cover images followed by gallery images, without blanks or duplicates
                        val gallery = (G4.m_2.V(coverOnly) + galleryArr).filter { it.isNotBlank() }.distinct()
                        // Related
                        val relatedRaw = JsonUtils.asElements(root?.get("related")) +
                            JsonUtils.asElements(root?.get("related_news")) +
                            JsonUtils.asElements(root?.get("latest_news"))
                        // The three related arrays are merged, distinctBy keeps the first item per
                        // id, and the current article's id is removed so it never lists itself.
                        val related = relatedRaw.mapNotNull { repo.parseNews(it) }
                            .distinctBy { it.id }
                            .filter { it.id != number }
                        // Anime linked
                        val anime = repo.parseAnimeSummary(JsonUtils.asObject(root?.get("anime")))
                        // Telegram html, stripped of tags
                        val tg = JsonUtils.asString(n?.get("telegram_html") ?: root?.get("telegram_html"))
                            .takeIf { it.isNotBlank() }
                            ?.let { it.replace(Regex("<[^>]*>"), "").trim() }
                            .orEmpty()
                        // The body falls back to the parsed summary when the stripped HTML is
                        // blank, and comment_count is read from the article first, then from the
                        // root.
                        NewsDetail(
                            base.copy(cover = coverOnly.firstOrNull().orEmpty()),
                            body.ifBlank { base.summary },
                            coverOnly,
                            gallery,
                            videos,
                            base.tags,
                            base.views,
                            base.author,
                            related,
                            anime,
                            tg,
                            JsonUtils.asInt(n?.get("comment_count") ?: root?.get("comment_count"))
                        )
                    }
                    else -> {
                        L0.u_2.d(o as L0.j, (payload as String) + "، $number مورد")
                        // For kinds outside 0 to 3, invoke returns Unit rather than a model.
                        Unit
                    }
                }
}
