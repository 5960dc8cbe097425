/*
 * Turns the JSON body of an ApiResponse into app model objects, with the integer kind chosen at
 * construction picking one branch of invoke. Each branch reads fields through the as* helpers,
 * tries alternate key names in order through ifBlank chains, and fills defaults when a value is
 * blank. List branches drop elements that are not objects or lack a positive anime id, so one
 * malformed entry does not fail the whole list. Kind 26 delegates to parseContinueItems, and some
 * kinds return true or res.data unchanged. The result is Any?, so each caller must cast to the
 * type its kind produces.
 */
package app.data.remote

import app.material.asArray
import app.material.asBoolean
import app.material.asDouble
import app.material.asInt
import app.material.asObject
import app.material.asString
import app.network.ApiResponse
import com.callaro.app.data.model.AnnouncementItem
import com.callaro.app.data.model.Badge
import com.callaro.app.data.model.BootstrapInfo
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.HistoryEntry
import com.callaro.app.data.model.ProfileStats
import com.callaro.app.data.model.ServerDownloadEntry
import com.callaro.app.data.model.ServerNotification
import com.callaro.app.data.model.SubscriptionInfo
import com.callaro.app.data.model.SubscriptionPlan
import com.callaro.app.data.model.TelegramLinkInfo
import com.callaro.app.data.model.TicketItem
import com.callaro.app.data.model.UserSettings
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import util.toElementList

/** Maps an [ApiResponse] to the model selected by [kind]. */
class ResponseMapper4(val kind: Int = 15) : (ApiResponse) -> Any? {
    /**
     * Builds continue-watching entries from a top-level array. Elements that are not objects, or
     * whose anime_id is zero or negative, are skipped.
     */
    private fun parseContinueItems(res: ApiResponse): List<ContinueItem> {
        return asArray(res.body).mapNotNull { el ->
            val it = asObject(el) ?: return@mapNotNull null
            val animeId = asInt(it["anime_id"])
            if (animeId <= 0) return@mapNotNull null
            val position = asInt(it["position_seconds"]).toLong()
            val duration = asInt(it["duration_seconds"]).toLong()
            val pctRaw = asInt(it["percentage"])
            // A positive server percentage wins; otherwise it is derived from position and
            // duration with integer division, e.g. 450 of 1800 seconds gives 25. With no usable
            // duration it stays 0, which avoids dividing by zero.
            val percentage = when {
                pctRaw > 0 -> pctRaw
                duration > 0L -> ((position * 100L) / duration).toInt()
                else -> 0
            }
            ContinueItem(
                animeId = animeId,
                title = asString(it["anime_title"]),
                poster = asString(it["poster"]),
                episodeLabel = asString(it["episode_name"]),
                episodeId = asInt(it["episode_id"]),
                seasonId = asInt(it["season_id"]),
                completed = percentage >= 90,
                lastWatchedAt = asString(it["updated_at"]),
                lastPositionSeconds = position,
                durationSeconds = duration,
                percentage = percentage,
            )
        }
    }

    /**
     * The default kind of 15 makes a bare ResponseMapper4() return true for any response.
     */
    override fun invoke(res: ApiResponse): Any? = when (kind) {
        0 -> {
            val root = res.body
            // The body may be an array or an object; any other JSON shape yields an empty list.
            val arr = when {
                root is JsonArray -> asArray(root)
                root is JsonObject -> toElementList(root)
                else -> emptyList()
            }
            arr.mapNotNull { e ->
                val o = asObject(e) ?: return@mapNotNull null
                // Title falls back from title to subject, and body from body to message to text,
                // each step only when the previous value is blank.
                var t0 = asString(o["title"]).ifBlank { asString(o["subject"]) }
                var b0 = asString(o["body"]).ifBlank { asString(o["message"]) }
                if (b0.isBlank()) b0 = asString(o["text"])
                // An item with neither a title nor a body is dropped; the other fields are
                // optional.
                if (t0.isBlank() && b0.isBlank()) return@mapNotNull null
                val rtype = asString(o["type"]).ifBlank { "info" }
                val url = asString(o["link"]).ifBlank { asString(o["url"]) }
                val when0 = asString(o["created_at"])
                AnnouncementItem(
                    id = asInt(o["id"]),
                    title = t0,
                    body = b0,
                    type = rtype,
                    link = url,
                    createdAt = when0,
                )
            }
        }
        1 -> {
            val obj = asObject(res.body)
            TelegramLinkInfo(
                link = asString(obj?.get("link")),
                code = asString(obj?.get("code")),
                botUsername = asString(obj?.get("bot")).ifBlank { "CallaRoBot" },
            )
        }
        2 -> asInt(asObject(res.body)?.get("id"))
        // Every key of the body object is kept, with its value read as an int and widened to Long.
        // A body that is not an object gives an empty map.
        3 -> asObject(res.body)?.entries?.associate { it.key to asInt(it.value).toLong() } ?: emptyMap<String, Long>()
        4, 15, 18, 21 -> true
        5, 11, 16, 20, 24, 28 -> res.data
        6 -> {
            asArray(res.body).mapNotNull { el ->
                val b = asObject(el) ?: return@mapNotNull null
                val awarded = asString(b["awarded_at"]).ifBlank { asString(b["unlocked_at"]) }
                Badge(
                    key = asString(b["key"]).ifBlank { asString(b["code"]).ifBlank { asString(b["badge_id"]) } },
                    title = asString(b["title"]).ifBlank { asString(b["name"]) },
                    description = asString(b["description"]),
                    icon = asString(b["icon"]),
                    unlocked = asBoolean(b["unlocked"]) || awarded.isNotBlank() || asInt(b["badge_id"]) > 0,
                    unlockedAt = awarded,
                )
            }
        }
        7 -> {
            val obj = asObject(res.body)
            // A blank or missing message is replaced by a fixed confirmation text.
            asString(obj?.get("message")).ifBlank { "گزارش با موفقیت ثبت شد." }
        }
        8 -> {
            val obj = asObject(res.body)
            val settings = asObject(obj?.get("settings"))
            val sensitive = asObject(obj?.get("sensitive"))
            // A missing setting takes its default before the comparison: public_profile and
            // show_activity default to 1 (on), and email_notifications and reveal_sensitive
            // default to 0 (off). Only the value 1 turns a flag on.
            UserSettings(
                publicProfile = (settings?.get("public_profile")?.let(::asInt) ?: 1) == 1,
                emailNotifications = (settings?.get("email_notifications")?.let(::asInt) ?: 0) == 1,
                showActivity = (settings?.get("show_activity")?.let(::asInt) ?: 1) == 1,
                revealSensitive = (sensitive?.get("reveal_sensitive")?.let(::asInt) ?: 0) == 1,
            )
        }
        9 -> {
            val obj = asObject(res.body)
            // The subscription object may sit under active_subscription or active.
            val sub = asObject(obj?.get("active_subscription"))
                ?: asObject(obj?.get("active"))
            // Finding a subscription object is enough to mark the user active. Without one,
            // has_active is used, then is_premium, and false when neither is present.
            val premium = sub != null || (obj?.get("has_active")?.let(::asBoolean)
                ?: obj?.get("is_premium")?.let(::asBoolean) ?: false)
            SubscriptionInfo(
                active = premium,
                title = asString(sub?.get("subscription_type"))
                    .ifBlank { asString(sub?.get("title")) }
                    .ifBlank { asString(sub?.get("name")) },
                daysLeft = (asInt(obj?.get("expires_in_days")).takeIf { it > 0 }
                    ?: asInt(sub?.get("expires_in_days"))).takeIf { it > 0 } ?: 0,
            )
        }
        10 -> {
            val root = res.body
            // Accepts either a bare array or an object wrapping the array under items.
            val arr = asArray(root).ifEmpty { asArray(asObject(root)?.get("items")) }
            // Non-object elements become empty objects rather than being dropped, so each yields a
            // ticket built from the defaults for department, priority and status.
            arr.map { asObject(it) ?: JsonObject(emptyMap()) }.map { t ->
                TicketItem(
                    id = asInt(t["id"]),
                    subject = asString(t["subject"]).ifBlank { asString(t["title"]) },
                    department = asString(t["department"]).ifBlank { "general" },
                    priority = asString(t["priority"]).ifBlank { "normal" },
                    status = asString(t["status"]).ifBlank { "open" },
                    statusLabel = asString(t["status_label"]),
                    repliesCount = asInt(t["replies_count"]),
                    lastReplyAt = asString(t["last_reply_at"]),
                    createdAt = asString(t["created_at"]),
                )
            }
        }
        12 -> {
            val obj = asObject(res.body)
            // User fields are read from a nested user object when present, otherwise from the root
            // object itself.
            val user = asObject(obj?.get("user")) ?: obj
            // The first value is true only when the chosen object contains an id key, whatever
            // that value is.
            val hasId = user?.containsKey("id") == true
            BootstrapInfo(
                hasId,
                displayName = asString(user?.get("fullname")).ifBlank { asString(user?.get("username")) },
                avatar = asString(user?.get("profile_image")).ifBlank { asString(user?.get("avatar")) },
                unreadNotifications = asInt(user?.get("unread_notifications")),
                isPremium = asBoolean(user?.get("is_premium")),
                premiumExpiresAt = asString(user?.get("subscription")?.let(::asObject)?.get("expiration_date")),
            )
        }
        13 -> {
            val root = res.body
            val rootObj = asObject(root)
            // Unlike the ticket branch, the items key is tried first and a bare array second.
            val items = asArray(rootObj?.get("items")).ifEmpty { asArray(root) }
            items.mapNotNull { el ->
                val o = asObject(el) ?: return@mapNotNull null
                ServerNotification(
                    id = asString(o["id"]),
                    type = asString(o["type"]),
                    title = asString(o["title"]),
                    body = asString(o["body"]),
                    icon = asString(o["icon"]),
                    link = asString(o["link"]),
                    createdAt = asString(o["created_at"]),
                    isRead = asBoolean(o["is_read"]),
                )
            }
        }
        14 -> {
            val obj = asObject(res.body)
            val stats = asObject(obj?.get("stats")) ?: obj
            ProfileStats(
                totalMinutes = stats?.get("total_minutes")
                    ?.takeIf { it !is JsonNull }
                    ?.let(::asInt)
                    ?.toLong() ?: ((stats?.get("total_hours")?.let { asString(it).toDoubleOrNull() ?: asInt(it).toDouble() } ?: 0.0) * 60).toLong(),
                totalHours = stats?.get("total_hours")?.let { asString(it).toDoubleOrNull() ?: asInt(it).toDouble() } ?: 0.0,
                totalEpisodes = asInt(stats?.get("total_episodes")),
                totalAnimes = asInt(stats?.get("total_animes")),
                favoriteGenres = asArray(stats?.get("favorite_genres")).map { asString(it) },
                monthlyActivity = (asObject(stats?.get("monthly")) ?: asObject(stats?.get("monthly_activity")))?.mapValues { asInt(it.value) } ?: emptyMap(),
                averageScore = asString(stats?.get("average_score")).toDoubleOrNull() ?: 0.0,
                badgesCount = asInt(stats?.get("badges_count")),
            )
        }
        17 -> {
            val root = res.body
            val arr = asArray(root).ifEmpty { asArray(asObject(root)?.get("items")) }
            arr.map { asObject(it) ?: JsonObject(emptyMap()) }.mapNotNull { item ->
                val animeId = asInt(item["anime_id"])
                if (animeId <= 0) return@mapNotNull null
                // Positions are read as doubles and truncated to whole seconds; a non-positive
                // last position falls back to watched_seconds.
                val lastPosition = asDouble(item["last_position_seconds"]).toLong()
                ContinueItem(
                    animeId = animeId,
                    title = asString(item["persion_name"]).ifBlank { asString(item["aname"]) },
                    poster = asString(item["cover"]).ifBlank { asString(item["poster"]) },
                    episodeLabel = asString(item["epname"]).ifBlank { asString(item["episode_id"]) },
                    episodeId = asInt(item["episode_id"]),
                    seasonId = asInt(item["season_id"]),
                    completed = asInt(item["completed"]) == 1,
                    lastWatchedAt = asString(item["last_watched_at"]),
                    lastPositionSeconds = lastPosition.takeIf { it > 0 } ?: asDouble(item["watched_seconds"]).toLong(),
                )
            }.sortedByDescending { it.lastWatchedAt }
        }
        19 -> {
            val obj = asObject(res.body)
            val link = asString(obj?.get("payment_link"))
            // When order_number is blank, order_id is read as an int and turned into text. The
            // result is a Pair of payment link and order number.
            val orderNumber = asString(obj?.get("order_number")).ifBlank { asInt(obj?.get("order_id")).toString() }
            link to orderNumber
        }
        22 -> {
            val root = res.body
            // Same array-or-items shape as the ticket and continue-watching branches; entries
            // without a positive anime_id are dropped.
            val arr = asArray(root).ifEmpty { asArray(asObject(root)?.get("items")) }
            arr.map { asObject(it) ?: JsonObject(emptyMap()) }.mapNotNull { o ->
                    val id = asInt(o["anime_id"])
                    if (id <= 0) return@mapNotNull null
                    val title = asString(o["persion_name"]).ifBlank { asString(o["aname"]) }
                    ServerDownloadEntry(
                        animeId = id,
                        animeTitle = title,
                        poster = asString(o["cover"]),
                        episode = asString(o["epname"]),
                        quality = asString(o["quality"]),
                        size = "",
                        downloadedAt = asString(o["downloaded_at"]),
                    )
                }
        }
        23 -> {
            asArray(res.body).mapNotNull { el ->
                val item = asObject(el) ?: return@mapNotNull null
                // A plan with neither a plan_key nor an id is skipped; the same key fills both id
                // and planKey.
                val key = asString(item["plan_key"]).ifBlank { asString(item["id"]) }.ifBlank { return@mapNotNull null }
                val planKey = key
                val priceRaw = item["price"]
                // A primitive price is parsed as a whole number first, then read as a double and
                // truncated. A price that is an object, an array or JSON null gives 0.
                val priceNum = if (priceRaw is JsonPrimitive) {
                    priceRaw.content.toLongOrNull() ?: asDouble(item["price"]).toLong()
                } else 0L
                // Positive prices are divided by 10
                val priceRial = if (priceNum > 0) priceNum / 10 else priceNum
                SubscriptionPlan(
                    id = key,
                    planKey = planKey,
                    title = asString(item["title"]).ifBlank { asString(item["name"]) },
                    durationDays = asInt(item["duration_days"]),
                    price = priceRial,
                    slug = asString(item["slug"]),
                )
            }
        }
        25 -> {
            asArray(res.body).mapNotNull { el ->
                val o = asObject(el) ?: return@mapNotNull null
                HistoryEntry(
                    id = asInt(o["id"]).toLong().takeIf { it > 0 } ?: asInt(o["history_id"]).toLong(),
                    animeId = asInt(o["anime_id"]),
                    animeTitle = asString(o["persion_name"]).ifBlank { asString(o["aname"]).ifBlank { asString(o["title"]) } },
                    poster = asString(o["cover"]),
                    episode = asString(o["epname"]).ifBlank { asString(o["episode"]) },
                    watchedAt = asString(o["last_watched_at"]).ifBlank { asString(o["watched_at"]) }.take(16),
                    positionSeconds = asInt(o["last_position_seconds"]).toLong().takeIf { it > 0 && (it != 0L) } ?: asInt(o["position_seconds"]).toLong(),
                    totalSeconds = asInt(o["watched_seconds"]).toLong().takeIf { it > 0 } ?: asInt(o["total_seconds"]).toLong(),
                )
            }
        }
        26 -> parseContinueItems(res)
        27 -> {
            val obj = asObject(res.body)
            // A blank or missing message is replaced by a fixed sent confirmation text.
            asString(obj?.get("message")).ifBlank { "پیام شما ارسال شد" }
        }
        else -> res.data
    }
}
