/*
 * Turns an ApiResponse into model objects, using the parse recipe picked by the kind fixed at
 * construction. Because it is a Function1, it can be passed anywhere a response-to-value mapper is
 * expected. Every branch relies on the repository for row parsing, adult filtering and summary
 * extraction. Rows that fail to parse are dropped rather than failing the whole result. Results
 * include lists of summaries, comments, news or watch entries, a single comment, a rating,
 * home-screen data and a weekly schedule.
 */
package app.data.remote

import app.network.ApiResponse
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.HomeSection
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.WatchEntry
import com.callaro.app.data.model.WeeklyDay
import com.callaro.app.data.model.WeeklyItem

/**
 * The kind selects a branch in invoke; any value without its own branch, including negatives,
 * falls through to the weekly schedule parser.
 */
internal class ResponseMapper3(
    private val parser: AnimeRepository,
    private val kind: Int
) : Function1<ApiResponse, Any?> {

    /** The comment-list mapper (kind 1), as the news screen builds it for a news item's comments. */
    constructor(parser: AnimeRepository) : this(parser, 1)

    /**
     * The result is typed Any?, so each caller must cast it to the type its kind yields, for
     * example a list of CommentItem for kind 1.
     */
    override fun invoke(res: ApiResponse): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 expects the body itself to hold the rows. Rows the parser rejects are
                // skipped before the adult filter runs over the rest; kind 4 below does the same.
                val rows = res.body.jsonItems()
                val out = mutableListOf<AnimeSummary>()
                for (row in rows) {
                    val a = parser.parseAnimeSummary(row)
                    if (a != null) out.add(a)
                }
                parser.filterAdult(out)
            }
            1 -> {
                // Kinds 1 and 2 read rows from the items field of an object envelope. jsonItems is
                // called on a possibly null element here, so a body that is not an object reaches
                // it as null instead of throwing.
                val envelope = res.body.asJsonObjectOrNull()
                val rows = envelope?.get("items").jsonItems()
                val out = mutableListOf<CommentItem>()
                for (row in rows) {
                    val c = parser.parseComment(row)
                    if (c != null) out.add(c)
                }
                out
            }
            2 -> {
                val envelope = res.body.asJsonObjectOrNull()
                val rows = envelope?.get("items").jsonItems()
                val out = mutableListOf<CommentItem>()
                for (row in rows) {
                    val c = parser.parseComment(row)
                    if (c != null) out.add(c)
                }
                out
            }
            3 -> {
                val envelope = res.body.asJsonObjectOrNull()
                // Kind 3 unwraps a single comment under the comment key; if the body or that field
                // is not an object, the result is null.
                envelope?.get("comment").asJsonObjectOrNull()?.let { parser.parseComment(it) }
            }
            4 -> {
                val rows = res.body.jsonItems()
                val out = mutableListOf<AnimeSummary>()
                for (row in rows) {
                    val a = parser.parseAnimeSummary(row)
                    if (a != null) out.add(a)
                }
                parser.filterAdult(out)
            }
            // Kind 5 treats the whole body as one comment, with no envelope around it.
            5 -> parser.parseComment(res.body)
            6 -> {
                // Kind 6 prefers a summary object nested in the body and asks the repository to
                // extract one only when that field is missing or not an object; kinds 7 and 9 go
                // straight to the extraction.
                val summary = res.body.asJsonObjectOrNull()?.get("summary").asJsonObjectOrNull()
                    ?: parser.extractSummary(res)
                parser.parseRating(summary)
            }
            7 -> parser.parseRating(parser.extractSummary(res))
            8 -> {
                // Kind 8 accepts either a bare list of rows or an object with items. If the body
                // yields no rows directly, it retries on the items field, so an empty bare list
                // also takes this second read.
                var rows = res.body.jsonItems()
                if (rows.isEmpty()) {
                    rows = res.body.asJsonObjectOrNull()?.get("items").jsonItems()
                }
                val out = mutableListOf<NewsItem>()
                for (row in rows) {
                    val n = parser.parseNews(row)
                    if (n != null) out.add(n)
                }
                out
            }
            9 -> parser.parseRating(parser.extractSummary(res))
            10 -> {
                val rows = res.body.jsonItems()
                val out = mutableListOf<WatchEntry>()
                for (row in rows) {
                    // A watch row must be an object and must also parse as a summary, or it is
                    // skipped. Its status, episode and last-watched fields come from that same
                    // row. No adult filter is applied here.
                    val item = row.asJsonObjectOrNull() ?: continue
                    val a = parser.parseAnimeSummary(row) ?: continue
                    out.add(
                        WatchEntry(
                            summary = a,
                            status = item["status"].stringValue(),
                            currentEpisode = item["current_episode"].intValue(),
                            lastWatched = item["last_watched"].stringValue()
                        )
                    )
                }
                out
            }
            11 -> {
                val envelope = res.body.asJsonObjectOrNull()
                val sections = mutableListOf<HomeSection>()
                // Each section keeps its key, and its items are adult-filtered section by section;
                // section rows that are not objects and items that fail to parse are skipped.
                for (s in envelope?.get("sections").jsonItems()) {
                    val row = s.asJsonObjectOrNull() ?: continue
                    val key = row["key"].stringValue()
                    val items = mutableListOf<AnimeSummary>()
                    for (itemEl in row["items"].jsonItems()) {
                        val a = parser.parseAnimeSummary(itemEl) ?: continue
                        items.add(a)
                    }
                    val title = row["title"].stringValue()
                    sections.add(HomeSection(title = title, items = parser.filterAdult(items), key = key))
                }
                // The first editor_choice section, if any, becomes the featured list, with each
                // poster reused as the backdrop. Every section with that key is then left out of
                // the returned sections.
                val editor = sections.firstOrNull { it.key == "editor_choice" }
                val featured = (editor?.items ?: emptyList()).map {
                    FeaturedAnime(summary = it, backdrop = it.poster)
                }
                val ann = envelope?.get("announcement").asJsonObjectOrNull()
                // The banner joins title and body with a dash only when both are non-blank; for
                // example, title Maintenance and body Tonight give "Maintenance — Tonight". With
                // neither, it is an empty string.
                val banner = buildString {
                    val t = ann?.get("title").stringValue()
                    val b = ann?.get("body").stringValue()
                    if (t.isNotBlank()) append(t)
                    if (b.isNotBlank()) {
                        if (isNotEmpty()) append(" — ")
                        append(b)
                    }
                }
                val news = mutableListOf<NewsItem>()
                // Latest-news rows that fail to parse are dropped.
                for (n in envelope?.get("latest_news").jsonItems()) {
                    val parsed = parser.parseNews(n) ?: continue
                    news.add(parsed)
                }
                HomeData(
                    featured = featured,
                    sections = sections.filter { it.key != "editor_choice" },
                    news = news,
                    siteAlert = banner
                )
            }
            else -> {
                // Any other kind parses the weekly schedule. An item needs both a parsed summary
                // and an object form, and adult items are skipped only when the repository says to
                // hide them.
                val envelope = res.body.asJsonObjectOrNull()
                val days = mutableListOf<WeeklyDay>()
                for (d in envelope?.get("days").jsonItems()) {
                    val row = d.asJsonObjectOrNull() ?: continue
                    val items = mutableListOf<WeeklyItem>()
                    for (itemEl in row["items"].jsonItems()) {
                        val anime = parser.parseAnimeSummary(itemEl) ?: continue
                        val it = itemEl.asJsonObjectOrNull() ?: continue
                        if (anime.adultContent && parser.shouldHideAdult()) continue
                        val bt = it["broadcast_time"].stringValue()
                        val bs = it["broadcast_string"].stringValue()
                        val anchor = it["uploaded_episodes"].intValue()
                        val dayNameForSource = row["day"].stringValue()
                        // Prefer the explicit broadcast time; otherwise take the first H:MM found in the broadcast string
                        var sourceTime = bt.trim()
                        if (sourceTime.isBlank() && bs.isNotBlank()) {
                            // The pattern allows one or two hour digits, so both 7:30 and 19:30
                            // match; only the first match in the string is used.
                            val timeMatch = Regex("""(\d{1,2}:\d{2})""").find(bs)
                            if (timeMatch != null) sourceTime = timeMatch.groupValues[1]
                        }
                        // With no time at all, the day stays the source day and the time is empty.
                        // Minutes that fail to parse count as 0, and an hour that fails to parse
                        // keeps the raw source time.
                        val (iranDay, iranTime) = if (sourceTime.isBlank()) {
                            Pair(dayNameForSource, "")
                        } else {
                            val parts = sourceTime.split(":")
                            val h = parts.getOrNull(0)?.toIntOrNull()
                            val m = parts.getOrNull(1)?.toIntOrNull() ?: 0
                            if (h != null) {
                                var total = h * 60 + m
                                total -= 330 // shift the source time back 5h30m to Iran time
                                // Going below zero wraps past midnight and moves the day back one.
                                // For example, 01:00 on Monday gives 60 - 330 = -270, plus 1440 =
                                // 1170, which is 19:30 on Sundays. The mapped names are always
                                // plural and capitalised, while unknown day names are kept as
                                // written.
                                if (total < 0) {
                                    total += 24 * 60
                                    val dayNext = when (dayNameForSource.trim().lowercase()) {
                                        "sunday", "sundays" -> "Saturdays"
                                        "monday", "mondays" -> "Sundays"
                                        "tuesday", "tuesdays" -> "Mondays"
                                        "wednesday", "wednesdays" -> "Tuesdays"
                                        "thursday", "thursdays" -> "Wednesdays"
                                        "friday", "fridays" -> "Thursdays"
                                        "saturday", "saturdays" -> "Fridays"
                                        else -> dayNameForSource
                                    }
                                    Pair(dayNext, String.format("%02d:%02d", total / 60, total % 60))
                                } else {
                                    // With no wrap, the source day is kept; for example, 23:45
                                    // gives 1425 - 330 = 1095, written as 18:15.
                                    Pair(dayNameForSource, String.format("%02d:%02d", total / 60, total % 60))
                                }
                            } else {
                                Pair(dayNameForSource, sourceTime)
                            }
                        }
                        // Values sent by the server take priority: the locally shifted time and
                        // day are used only when iran_time or iran_day is blank.
                        val serverIranTime = it["iran_time"].stringValue()
                        val serverIranDay = it["iran_day"].stringValue()
                        val next = it["next_broadcast_utc"].stringValue()
                        // An item counts as not uploaded when the flag says so or when
                        // uploaded_episodes reads 0.
                        val notUp = it["is_not_uploaded"].booleanValue() || anchor == 0
                        // The episode label falls back from episode1 to episode when the first is
                        // blank.
                        val ep1 = it["episode1"].stringValue().ifBlank { it["episode"].stringValue() }
                        items.add(
                            WeeklyItem(
                                summary = anime,
                                time = bt,
                                episode = ep1,
                                uploadedEpisodes = anchor,
                                broadcastString = bs,
                                iranTime = if (serverIranTime.isNotBlank()) serverIranTime else iranTime,
                                iranDayKey = if (serverIranDay.isNotBlank()) serverIranDay else iranDay,
                                jstDayKey = dayNameForSource,
                                nextBroadcastUtc = next,
                                isNotUploaded = notUp
                            )
                        )
                    }
                    // A day is added even when all of its items were skipped, so it then carries
                    // an empty items list.
                    days.add(WeeklyDay(key = row["day"].stringValue(), fa = row["fa"].stringValue(), items = items))
                }
                days
            }
        }
    }
}
