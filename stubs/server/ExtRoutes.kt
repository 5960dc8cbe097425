// Local stand-in of the app's API server: the other hosts the app names, served under
// /ext/HOST/... (skip times, release check, image proxy, stream host images and media), and the
// site pages the API links to (sign-in verification, messenger bot, payment, uploads). Not the
// real hosts.
package stubs.server

import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object ExtRoutes {
    const val APP_VERSION = "2.71.0"

    /**
     * The release the server offers (GitHub releases, app/config); the app shows its update
     * dialog, which is modal, while this is newer than the app. A test that drives the app behind
     * it sets the app's own version.
     */
    @Volatile @JvmStatic var servedVersion: String = APP_VERSION

    /** GitHub's releases out of reach (503): the app's release check falls back to app/config. */
    @Volatile @JvmStatic var releasesDown: Boolean = false

    /** The release's APK: a zip header padded past the 1 MB under which the app's downloader calls a file cut short. */
    val APK: ByteArray = ("PK\u0003\u0004local-stand-in".toByteArray()).copyOf(1_200_000)

    /** A few bytes standing for a media file (an MP4 file-type box and an empty free box). */
    val MP4: ByteArray = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) +
        "isomiso2".toByteArray() + byteArrayOf(0, 0, 0, 8) + "free".toByteArray()

    /** An 8x8 PNG of one colour taken from [name]. */
    fun png(name: String): ByteArray {
        val h = name.hashCode()
        val row = byteArrayOf(0) + ByteArray(24) { i -> (h shr (8 * (i % 3))).toByte() }
        val raw = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { d -> repeat(8) { d.write(row) } } }.toByteArray()
        fun chunk(type: String, data: ByteArray): ByteArray {
            val td = type.toByteArray() + data
            val crc = CRC32().apply { update(td) }.value
            return int4(data.size.toLong()) + td + int4(crc)
        }
        val ihdr = int4(8) + int4(8) + byteArrayOf(8, 2, 0, 0, 0)
        return byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", ihdr) + chunk("IDAT", raw) + chunk("IEND", ByteArray(0))
    }

    private fun int4(v: Long) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    private fun json(status: Int, v: Any?) = Reply.json(status, j(v))
    private val notFound get() = Reply(404, "text/plain", "Not found".toByteArray())

    /** `rest` is `HOST/path`: the app's `https://HOST/path` mapped onto this server. */
    fun ext(c: Call, rest: String, depth: Int = 0): Reply {
        val p = rest.substringAfter('/', "")
        val s = c.store
        Regex("^v2/skip-times/(\\d+)/(\\d+)$").find(p)?.let { m -> return skipTimes(c, m.groupValues[1].toInt(), m.groupValues[2].toInt()) }
        if (Regex("^repos/[^/]+/[^/]+/releases(/latest)?$").matches(p)) return releases(s)
        if (p.endsWith(".apk")) return Reply(200, "application/vnd.android.package-archive", APK)
        if ((p == "x.php" || p.trimEnd('/') == "cdn") && depth == 0) return proxy(c, c.query["url"] ?: "")
        if (p.startsWith("img/") && p.endsWith(".png")) return Reply(200, "image/png", png(p), mapOf("Cache-Control" to "max-age=3600"))
        if (p.startsWith("media/") && p.endsWith(".mp4")) return Reply(200, "video/mp4", MP4, mapOf("Accept-Ranges" to "none"))
        if (p.startsWith("uploads/")) return site(c, p)
        return notFound
    }

    private fun proxy(c: Call, url: String): Reply {
        val u = URLDecoder.decode(url, "UTF-8").takeIf { it.isNotBlank() } ?: return notFound
        val origin = c.store.origin
        return when {
            u.startsWith("$origin/ext/") -> ext(c, u.removePrefix("$origin/ext/").substringBefore('?'), 1)
            u.startsWith("$origin/") -> site(c, u.removePrefix("$origin/").substringBefore('?'))
            u.startsWith("https://") || u.startsWith("http://") -> ext(c, u.substringAfter("://").substringBefore('?'), 1)
            else -> notFound
        }
    }

    private fun skipTimes(c: Call, malId: Int, episode: Int): Reply {
        val a = synchronized(c.store) { c.store.anime.values.firstOrNull { it.malId == malId } }
        val length = c.query["episodeLength"]?.toDoubleOrNull()?.takeIf { it > 300 } ?: 1440.0
        if (a == null || episode < 1 || episode > a.episodes.size) {
            return json(404, mapOf("found" to false, "results" to emptyList<Any>(), "message" to "No skip times found"))
        }
        fun r(type: String, start: Double, end: Double) = mapOf(
            "skipType" to type, "interval" to mapOf("startTime" to start, "endTime" to end), "episodeLength" to length,
        )
        return json(200, mapOf("found" to true, "results" to listOf(r("op", 60.0, 150.0), r("ed", length - 120, length - 30))))
    }

    private fun releases(s: Store): Reply {
        if (releasesDown) return Reply(503, "text/plain", "Unavailable".toByteArray())
        val apk = "app-arm64-v8a-release.apk"
        return json(200, listOf(mapOf(
            "tag_name" to servedVersion, "name" to servedVersion, "published_at" to "2026-12-01T10:00:00Z",
            "body" to "- بهبود پخش\n- رفع اشکال‌ها",
            "assets" to listOf(mapOf(
                "name" to apk, "size" to 46_000_000,
                "browser_download_url" to "${s.origin}/ext/releases.example/app/releases/latest/download/$apk",
            )),
        )))
    }

    private fun page(status: Int, title: String, body: String) = Reply.html(
        status, "<!doctype html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1>$body</body></html>",
    )

    private fun signInForm(action: String, error: String) = page(
        if (error.isEmpty()) 200 else 400, "Sign in",
        (if (error.isEmpty()) "" else "<p class=\"error\">$error</p>") +
            "<form method=\"post\" action=\"$action\"><input name=\"username_or_email\"><input name=\"password\" type=\"password\">" +
            "<button type=\"submit\">Sign in</button></form>",
    )

    /** Pages on the API's own host (`https://app.example/<path>`). */
    fun site(c: Call, path: String): Reply {
        val s = c.store
        val parts = path.trimEnd('/').split('/')
        when (parts[0]) {
            "uploads" -> return synchronized(s) { s.uploads[parts.getOrNull(1)] }
                ?.let { Reply(200, it.second, it.first) } ?: notFound
            "pay" -> return page(402, "Payment", "<p>The payment gateway is not available; order ${parts.getOrNull(1)} stays unpaid.</p>")
            "weekly", "support" -> return page(200, parts[0], "<p>Open this page in the app.</p>")
            "news" -> if (parts.size == 1) return page(200, "news", "<p>Open this page in the app.</p>")
        }
        return synchronized(s) {
            when {
                parts[0] == "auth" && parts.getOrNull(1) == "verify" && parts.size == 3 -> verify(c, parts[2], "/auth/verify/${parts[2]}")
                parts[0] == "bot" && parts.size == 2 -> bot(c)
                parts[0] == "news" && parts.size == 2 -> s.news[parts[1].toIntOrNull()]
                    ?.let { page(200, it.title, it.body) } ?: notFound
                parts[0] == "invite" && parts.size == 2 -> s.users.values.firstOrNull { it.inviteCode == parts[1] }
                    ?.let { page(200, "Invite", "<p>${it.fullname} invites you. Invite code: ${it.inviteCode}</p>") } ?: notFound
                else -> notFound
            }
        }
    }

    private fun bot(c: Call): Reply {
        val s = c.store
        val start = c.query["start"] ?: ""
        if (start.startsWith("link_")) {
            val uid = s.linkCodes.remove(start.removePrefix("link_")) ?: return page(404, "Link", "<p>This link code is invalid or used.</p>")
            val u = s.users.getValue(uid)
            u.telegramId = 7_000_000L + uid
            u.telegramUsername = u.username + "_tg"
            return page(200, "Linked", "<p>Your account is linked.</p>")
        }
        if (start.startsWith("login_")) return verify(c, start.removePrefix("login_"), "/bot/CallaRoBot?start=$start")
        return page(200, "CallaRoBot", "<p>Send /start to begin.</p>")
    }

    /**
     * Approves a pending sign-in session: for the holder of a valid Bearer token, or for the
     * account whose credentials are sent (query or form); otherwise shows the sign-in form.
     */
    private fun verify(c: Call, key: String, action: String): Reply {
        val s = c.store
        val si = s.signIns[key]?.takeIf { it.expires > now() && !it.consumed }
            ?: return page(410, "Sign in", "<p>This sign-in link has expired.</p>")
        val form = c.query + c.body.mapValues { (_, v) -> (v as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "" }
        val user = c.user ?: run {
            val login = form["username_or_email"] ?: ""
            if (login.isBlank()) return signInForm(action, "")
            val u = s.userByLogin(login)
            if (u == null || !u.checkPassword(form["password"] ?: "")) return signInForm(action, "Invalid username or password")
            u
        }
        si.userId = user.id
        return page(200, "Signed in", "<p>${user.fullname}, you are signed in. Return to the app.</p>")
    }
}
