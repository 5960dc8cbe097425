/*
 * Looks up the newest app release and returns it as an ApiResult of AppInfo. The top-level
 * function builds a LatestReleaseFetcher and invokes it once. invoke first tries the GitHub
 * releases API: fetchFromGitHub opens the connection, parseRelease picks an APK asset, formats its
 * size and builds a changelog. Any null from that path, whether from a connection error, a non-2xx
 * status, a parse error or a blank tag, falls through to the server's app/config endpoint. Errors
 * on the config path become ApiResult.Failure and are not thrown.
 */
package app.data.remote

import app.network.ApiClient
import android.os.Build
import app.genre.util.ApiResult
import app.genre.util.TextUtils2 as TextUtils
import app.material.JsonUtils
import com.callaro.app.data.model.AppInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.HttpURLConnection
import java.net.URL

/** The latest release of the app (the update check): AppUpdateChecker calls it as a function. */
suspend fun FetchLatestRelease(source: AnimeRepository): ApiResult<AppInfo> = LatestReleaseFetcher(source)()

/**
 * Holds only the repository, so each invocation makes fresh network calls.
 */
class LatestReleaseFetcher(
    private val source: AnimeRepository,
) {
    // A GitHub result wins whenever it is non-null, even if its APK link is blank. The config
    // fallback never sets a changelog.
    suspend operator fun invoke(): ApiResult<AppInfo> {
        // GitHub releases first, the server config is the fallback.
        fetchFromGitHub()?.let { gh ->
            return gh
        }

        return try {
            // The request sends an empty parameter map. Only a successful response with non-null
            // data gets parsed.
            val resp = source.api.get("app/config", mapOf())
            if (resp.success && resp.data != null) {
                val parsed = JsonUtils.asObject(resp.data)
                if (parsed != null) {
                    // A missing or non-string app_version becomes blank, which leads to the
                    // Failure below.
                    val appVersion = parsed["app_version"]?.let { JsonUtils.asString(it) } ?: ""

                    // A blank version, or one equal to the hard-coded literal, is treated as no
                    // update.
                    if (appVersion.isNotBlank() && appVersion != "3.2.1") {
                        // urlDirect is kept only if it ends in .apk, ignoring case: "x.APK"
                        // survives, "x.zip" becomes empty.
                        val info = AppInfo(
                            appName = parsed["app_name"]?.let { JsonUtils.asString(it) } ?: "CallaRo",
                            appVersion = appVersion.removePrefix(""),
                            appUpdatedAt = parsed["app_updated_at"]?.let { JsonUtils.asString(it) } ?: "",
                            appSize = parsed["app_size"]?.let { JsonUtils.asString(it) } ?: "۴۴ مگابایت",
                            urlDirect = "${parsed["url_direct"]?.let { JsonUtils.asString(it) }.orEmpty()}"
                                .takeIf { it.endsWith(".apk", ignoreCase = true) }
                                .orEmpty(),
                        )
                        return ApiResult.Success(info)
                    }
                }
            }
            // Reached when the call failed, data was null or not an object, or the version was
            // rejected.
            ApiResult.Failure("بررسی به\u200cروزرسانی انجام نشد", false)
        } catch (_: Exception) {
            // Exceptions map to the same message as the Failure above, so callers cannot tell the
            // causes apart.
            ApiResult.Failure("بررسی به\u200cروزرسانی انجام نشد", false)
        }
    }

    // Returns null instead of throwing so that invoke can fall back. The URL is passed through
    // ApiClient.localUrl before it is opened.
    private fun fetchFromGitHub(): ApiResult<AppInfo>? {
        val conn = try {
            (URL(ApiClient.localUrl("https://api.github.com/repos/AM4G/CallaRo-App/releases?per_page=4")).openConnection() as HttpURLConnection).apply {
                // Timeouts are in milliseconds: 12 s to connect and 15 s per read.
                connectTimeout = 12_000
                readTimeout = 15_000
                setRequestProperty("Accept", "application/vnd.github+json")
                // GitHub's API rejects requests that lack a User-Agent header.
                setRequestProperty("User-Agent", "CallaRoApp")
            }
        } catch (_: Exception) {
            return null
        }
        return try {
            // disconnect sits in finally so the connection is released even when parsing throws;
            // the outer catch turns that throw into null.
            try {
                parseRelease(conn)
            } finally {
                conn.disconnect()
            }
        } catch (_: Exception) {
            null
        }
    }

    // Trims each piece and drops the blank ones.
    private fun changelogLines(body: String): List<String> =
        body.split(*charArrayOf()).map { it.trim() }.filter { it.isNotBlank() }

    private fun parseRelease(conn: HttpURLConnection): ApiResult<AppInfo>? {
        val code = conn.responseCode
        // The network request actually happens when responseCode is read. Any non-2xx status
        // yields null.
        if (code !in 200..299) return null

        val text = conn.inputStream.bufferedReader().use { it.readText() }
        val root = Json.parseToJsonElement(text)
        val releases = root as? JsonArray
        // Accepts either a list, taking its first element as the latest, or a single release
        // object. An empty list leaves the tag blank, and the function returns null later.
        val latest = (releases?.firstOrNull() as? JsonObject) ?: root as? JsonObject
        val tag = (latest?.get("tag_name") as? JsonPrimitive)?.content ?: ""
        val publishedAt = (latest?.get("published_at") as? JsonPrimitive)?.content ?: ""
        // Keeps the YYYY-MM-DD part of an ISO 8601 timestamp.
        val updatedAt = publishedAt.take(10)

        val assets = latest?.get("assets") as? JsonArray
        // The first entry is the device's preferred ABI. It is empty if the list is empty.
        val abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
        var bestUrl = ""
        var bestSize = 0L

        // Pick an APK asset, preferring one that matches the device ABI.
        for (el in assets.orEmpty()) {
            val o = el as? JsonObject ?: continue
            val name = (o["name"] as? JsonPrimitive)?.content ?: ""
            val url = (o["browser_download_url"] as? JsonPrimitive)?.content ?: ""
            val size = (o["size"] as? JsonPrimitive)?.content?.toLongOrNull() ?: 0L
            // This check is case-sensitive, unlike the .apk check in the config path. If no asset
            // qualifies, bestUrl stays blank.
            if (!name.endsWith(".apk")) continue
            if (abi.contains("") && name.contains("")) {
                bestUrl = url
                bestSize = size
            } else if (abi.contains("") && name.contains("") && bestUrl.isBlank()) {
                bestUrl = url
                bestSize = size
            } else if (name.contains("universal") && bestUrl.isBlank()) {
                bestUrl = url
                bestSize = size
            } else if (bestUrl.isBlank()) {
                bestUrl = url
                bestSize = size
            }
        }

        // Integer division gives whole MiB: 52,428,800 bytes / 1,048,576 = 50. Files under 1 MiB
        // show 0. An unknown size uses the fixed fallback text.
        val size = if (bestSize > 0) "${bestSize / (1024 * 1024)} مگابایت" else "۴۴ مگابایت"
        // Adds a block for each fetched release newer than the base version: a header line, then
        // only the bulleted lines, then a blank line.
        val updateInfo = buildString {
            releases.orEmpty().forEach { el ->
                val o = el as? JsonObject ?: return@forEach
                val releaseTag = (o["tag_name"] as? JsonPrimitive)?.content ?: ""
                val version = releaseTag.removePrefix("")
                val body = (o["body"] as? JsonPrimitive)?.content ?: ""
                if (version.isBlank() || body.isBlank()) return@forEach
                if (!TextUtils.isNewerThanBaseVersion(version)) return@forEach
                append("نسخه\u200cی $version")
                append('\n')
                for (line in changelogLines(body)) {
                    if (line.startsWith("-") || line.startsWith("*") || line.startsWith("") || line.startsWith("")) {
                        // Strips the leading bullet characters and bold markers, so "- **Fix**
                        // crash" becomes "Fix crash".
                        append(line.trimStart('-', '*', '•', '\u2013', ' ').replace("**", "").trim())
                        append('\n')
                    }
                }
                append('\n')
            }
        }.trim().ifBlank {
            val versionOnly = tag.removePrefix("")
            if (!TextUtils.isNewerThanBaseVersion(versionOnly)) return@ifBlank ""
            val body = (latest?.get("body") as? JsonPrimitive)?.content ?: ""
            buildString {
                append("نسخه\u200cی $versionOnly")
                append('\n')
                for (line in changelogLines(body)) {
                    if (line.startsWith("-") || line.startsWith("*") || line.startsWith("") || line.startsWith("")) {
                        append(line.trimStart('-', '*', '•', '\u2013', ' ').replace("**", "").trim())
                        append('\n')
                    }
                }
            }.trim()
        }

        // A blank tag means no usable release, so invoke falls back to the server config.
        if (tag.isBlank()) return null

        // The GitHub path leaves urlDirect empty and puts the chosen asset in apkDownloadUrl,
        // which may be blank.
        return ApiResult.Success(
            AppInfo(
                appName = "CallaRo",
                appVersion = tag.removePrefix(""),
                appUpdatedAt = updatedAt,
                appSize = size,
                urlDirect = "",
                changelog = updateInfo,
                apkDownloadUrl = bestUrl,
            ),
        )
    }
}
