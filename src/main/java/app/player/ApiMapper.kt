/*
 * Implements one function object whose behaviour is fixed by an integer selector, so a single
 * class can stand in for many different lambdas: integer halving and negation, byte-to-hex
 * formatting, JSON configuration, HTTP request building, query-parameter encoding, string
 * clean-up, and parsing of API responses into menu, notification, invite, order, session,
 * interest, rating and settings models. Each call first casts its untyped input to the type its
 * branch expects, so a mismatched or null input throws instead of returning. The parsers read
 * through JsonUtils, skip array entries that are not objects, and fall back to other keys or
 * defaults instead of failing.
 */
package app.player

import app.genre.util.GenreTranslator
import app.material.JsonUtils
import app.network.ApiClient
import app.network.ApiResponse
import app.network.HttpBodies
import app.network.RequestBuilder
import app.ui.episode.fixWawPrefix
import app.util.KeyFactory
import com.callaro.app.data.model.DeviceSession
import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.InviteReward
import com.callaro.app.data.model.MenuItem
import com.callaro.app.data.model.OrderInfo
import com.callaro.app.data.model.RatingUser
import com.callaro.app.data.model.TelegramStatus
import com.callaro.app.data.model.UserSettings
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import java.net.URLEncoder

/**
 * Shared function table: [selector] picks one of the small conversions, request builders
 * or API response mappers below.
 */
internal class ApiMapper(
    private val selector: Int
) : (Any?) -> Any? {
    /**
     * Only the selector is stored, so calls keep no state between them and the same instance can
     * be reused freely.
     */
    override fun invoke(input: Any?): Any? = when (selector) {
        0 -> {
            input as Int
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            input / 2
        }
        1 -> {
            input as Int
            input / 2
        }
        2 -> {
            input as Int
            input / 2
        }
        3 -> {

            input as Int
            input / 2
        }
        4 -> {
            input as Int
            -input
        }
        5 -> {
            input as Int
            -input
        }
        6 -> {
            input as Byte
            // Java's formatter treats a negative Byte as unsigned for %x, so -1 gives "ff" and 10
            // gives "0a", always two lowercase digits.
            java.lang.String.format("%02x", input as Byte)
        }
        7 -> {
            input as Byte
            java.lang.String.format("%02x", input)
        }
        8 -> {
            input as JsonBuilder
            // Lenient parsing together with ignoring unknown keys lets responses carrying extra or
            // loosely formatted fields decode without an exception.
            input.isLenient = true
            input.ignoreUnknownKeys = true
            Unit
        }
        9 -> {
            input as String
            val builder5 = RequestBuilder()
            builder5.url(input as String)
            // A DELETE request is given an explicit empty body rather than null.
            builder5.method("DELETE", HttpBodies.EMPTY)
            builder5.build()
        }
        10 -> {
            input as MutableMap.MutableEntry<*, *>
            val entry = input
            val key = entry.key as String
            val value = entry.value as String
            // Form-style encoding turns a space into "+" and "&" into "%26", so "a b&c" becomes
            // "a+b%26c"; a null or non-String value fails the cast above.
            val encoded = URLEncoder.encode(value, Charsets.UTF_8.name())
            KeyFactory.pair(key, "=", encoded)
        }
        11 -> {
            input as String
            val builder4 = RequestBuilder()
            builder4.url(input)
            // A GET carries no body, so null is passed.
            builder4.method("GET", null)
            builder4.build()
        }
        12 -> {
            input as MutableMap.MutableEntry<*, *>
            val entry = input
            val key = entry.key as String
            val value = entry.value as String
            val encoded = URLEncoder.encode(value, Charsets.UTF_8.name())
            KeyFactory.pair(key, "=", encoded)
        }
        13 -> {
            input as String
            val builder3 = RequestBuilder()
            builder3.url(input)
            builder3.method("GET", null)
            // Unlike selector 11, this GET also sends the no-auth marker, asks for JSON and
            // identifies itself with the client's user agent.
            builder3.header("X-Akuma-No-Auth", "1")
            builder3.header("Accept", "application/json")
            builder3.header("User-Agent", ApiClient.userAgent)
            builder3.build()
        }
        14 -> {
            input as String
            GenreTranslator.translateGenre(input)
        }
        15 -> {
            input as String
            val raw = input
            val fixed = fixWawPrefix(raw)
            // When fixWawPrefix returns null the original text is kept.
            fixed ?: raw
        }
        16 -> {
            input as String
            input.isNotBlank()
        }
        17 -> {
            val p = input as Pair<*, *>
            "${p.first} (${p.second})"
        }
        18 -> {
            input as JsonBuilder
            val response1 = input
            response1.isLenient = true
            response1.ignoreUnknownKeys = true
            Unit
        }
        19 -> {
            input as ApiResponse
            val response2 = input
            val arr = JsonUtils.asList(response2.body)
            // The body may be a bare array or an object wrapping the array under "items"; an empty
            // bare array also falls through to the "items" lookup.
            val elements = if (arr.isEmpty()) {
                JsonUtils.asList(JsonUtils.asObject(response2.body)?.get("items"))
            } else {
                arr
            }
            val result = ArrayList<MenuItem>()
            for (e in elements) {
                val item = JsonUtils.asObject(e) ?: continue
                result.add(
                    MenuItem(
                        label = JsonUtils.asText(item["label"]),
                        url = JsonUtils.asText(item["url"]),
                        icon = JsonUtils.asText(item["icon"])
                    )
                )
            }
            result
        }
        20 -> {
            input as ApiResponse
            val response3 = input
            // Returns only the response message, ignoring the body.
            response3.message
        }
        21 -> {
            input as ApiResponse
            val response4 = input
            val obj = JsonUtils.asObject(response4.body)
            val prefs = JsonUtils.asObject(obj?.get("preferences"))
            val rawConnected = obj?.get("connected")
            val telegramId = obj?.get("telegram_id")?.let(JsonUtils::asInt) ?: 0
            // Either a true "connected" flag or any positive id counts as connected, so a missing
            // flag with id 42 still yields true.
            val connected = (rawConnected != null && JsonUtils.asBoolean(rawConnected)) || telegramId > 0
            val username = JsonUtils.asText(obj?.get("username"))
            val id = telegramId.toLong()
            // Missing preferences default to new episodes on, news on and watchlist-only off.
            val episodes = prefs?.get("new_episodes")?.let(JsonUtils::asBoolean) ?: true
            val news = prefs?.get("news")?.let(JsonUtils::asBoolean) ?: true
            val watchlist = prefs?.get("watchlist_only")?.let(JsonUtils::asBoolean) ?: false
            TelegramStatus(connected, username, id, episodes, news, watchlist)
        }
        22 -> {
            input as ApiResponse
            val response5 = input
            val data = JsonUtils.asObject(response5.body)
            if (data == null) {
                // A body that is not an object yields a default InviteInfo rather than an error.
                InviteInfo()
            } else {
                val enabled = JsonUtils.asBoolean(data["enabled"])
                val code = JsonUtils.asText(data["code"])
                val link = JsonUtils.asText(data["link"])
                val conversions = JsonUtils.asInt(data["conversions"])
                val rewards = ArrayList<InviteReward>()
                for (r in JsonUtils.asList(data["rewards"])) {
                    // Reward entries that are not objects are dropped, so the reward list may be
                    // shorter than the array sent.
                    val reward = JsonUtils.asObject(r) ?: continue
                    val count = JsonUtils.asInt(reward["count"])
                    val days = JsonUtils.asInt(reward["days"])
                    val title = JsonUtils.asText(reward["title"])
                    rewards.add(InviteReward(count, days, title))
                }
                InviteInfo(enabled, code, link, conversions, rewards)
            }
        }
        23 -> {
            input as ApiResponse
            val response6 = input
            val list = ArrayList<OrderInfo>()
            for (node in JsonUtils.asList(response6.body)) {
                val item = JsonUtils.asObject(node) ?: continue
                var idx = JsonUtils.asText(item["id"])
                // A blank id falls back to the order number, and a blank plan title to the generic
                // title.
                if (idx.isBlank()) {
                    idx = JsonUtils.asText(item["order_number"])
                }
                var planName = JsonUtils.asText(item["plan_title"])
                if (planName.isBlank()) {
                    planName = JsonUtils.asText(item["title"])
                }
                val amountRaw = JsonUtils.asText(item["amount"]).toLongOrNull()
                // Positive numeric amounts are shown divided by ten; anything else as sent.
                val amount = if (amountRaw != null && amountRaw > 0) {
                    (amountRaw / 10).toString()
                } else {
                    // For example "1500" and "1505" both give "150", while "0", "-5" or "abc" are
                    // shown unchanged.
                    JsonUtils.asText(item["amount"])
                }
                val status = JsonUtils.asText(item["status"])
                val dateIso = JsonUtils.asText(item["created_at"])
                // Keeps only the first ten characters; a shorter value passes through whole.
                val tx = dateIso.take(10)
                val link = JsonUtils.asText(item["payment_link"])
                list.add(OrderInfo(idx, planName, amount, status, tx, link))
            }
            list
        }
        24 -> {
            input as ApiResponse
            val response7 = input
            // A non-object body is replaced by an empty object, so the result is an empty list.
            val data = JsonUtils.asObject(response7.body) ?: JsonObject(emptyMap())
            val list = ArrayList<DeviceSession>()
            for (node in JsonUtils.asList(data["sessions"])) {
                val item = JsonUtils.asObject(node) ?: continue
                // The device name falls back from device_name to label and then to a fixed default
                // text.
                var name = JsonUtils.asText(item["device_name"])
                if (name.isBlank()) {
                    name = JsonUtils.asText(item["label"])
                }
                if (name.isBlank()) {
                    name = "دستگاه اندروید"
                }
                var ip = JsonUtils.asText(item["ip"])
                if (ip.isBlank()) {
                    // A missing IP is shown as the loopback address.
                    ip = "127.0.0.1"
                }
                val isCurrent = JsonUtils.asBoolean(item["is_current"])
                val id = JsonUtils.asInt(item["id"])
                val lastSeen = JsonUtils.asText(item["last_seen"])
                val expiresAt = JsonUtils.asText(item["expires_at"])
                val expiresInDays = JsonUtils.asInt(item["expires_in_days"])
                list.add(DeviceSession(id, name, ip, isCurrent, lastSeen, expiresAt, expiresInDays))
            }
            list
        }
        25 -> {
            input as ApiResponse
            val response8 = input
            val rawBody = response8.body
            val obj = JsonUtils.asObject(rawBody)
            // Interests are read from a nested "user" object when present, otherwise from the body
            // itself.
            val user = JsonUtils.asObject(obj?.get("user")) ?: JsonUtils.asObject(rawBody)

            val interests = JsonUtils.asText(user?.get("interests"))
            // Splits on both the ASCII comma and the Arabic comma, so "a, b،,c" yields [a, b, c];
            // an empty string yields an empty list because blanks are filtered out.
            val parts = interests.split(",", "،")
            parts.map { it.trim() }.filter { !it.isBlank() }
        }
        26 -> {
            input as ApiResponse
            val response9 = input
            val rawBody = response9.body
            val maybeList = JsonUtils.asList(rawBody)
            val source = if (maybeList.isEmpty()) {
                val data = JsonUtils.asObject(rawBody)
                JsonUtils.asList(data?.get("items"))
            } else {
                maybeList
            }
            val result = ArrayList<RatingUser>()
            for (item in source) {
                val obj = JsonUtils.asObject(item) ?: continue
                val userId = JsonUtils.asInt(obj["user_id"])
                var name = JsonUtils.asText(obj["username"])
                // A blank username falls back to the full name.
                if (name.isBlank()) {
                    name = JsonUtils.asText(obj["fullname"])
                }
                val avatar = JsonUtils.asText(obj["avatar"])
                var score = JsonUtils.asInt(obj["score"])
                // A score of 0 is treated as missing and replaced by "rating", so a genuine zero
                // score is also overwritten.
                if (score == 0) {
                    score = JsonUtils.asInt(obj["rating"])
                }
                val date = JsonUtils.asText(obj["created_at"])
                val shortDate = date.take(10)
                result.add(RatingUser(userId, name, avatar, score, shortDate))
            }
            result
        }
        27 -> {
            input as ApiResponse
            val response10 = input
            val data = JsonUtils.asObject(response10.body)
            val settings = JsonUtils.asObject(data?.get("settings"))
            val sensitive = JsonUtils.asObject(data?.get("sensitive"))
            // Each flag is true only when its value equals 1; missing values default to public
            // profile and show activity on, email and sensitive reveal off, while a value such as
            // 2 reads as off.
            val publicProfile = (settings?.get("public_profile")?.let(JsonUtils::asInt) ?: 1) == 1
            val emailNotifications = (settings?.get("email_notifications")?.let(JsonUtils::asInt) ?: 0) == 1
            val showActivity = (settings?.get("show_activity")?.let(JsonUtils::asInt) ?: 1) == 1
            val revealSensitive = (sensitive?.get("reveal_sensitive")?.let(JsonUtils::asInt) ?: 0) == 1
            UserSettings(publicProfile, emailNotifications, showActivity, revealSensitive)
        }
        else -> {
            // Any selector outside 0 to 27 only checks that the input is an ApiResponse and
            // reports true.
            input as ApiResponse
            true
        }
    }
}
