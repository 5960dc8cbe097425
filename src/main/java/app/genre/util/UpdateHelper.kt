/*
 * Helpers for app updates and for choosing media quality. downloadUpdate runs ApkDownloader on
 * Dispatchers.IO. installApk opens the file through a FileProvider URI with an ACTION_VIEW intent
 * of the APK MIME type. pickLink chooses a MediaLink by quality, and both pickLink and
 * preferredResolution map the screen's shorter side to "1080", "720", "480" or "360".
 */
package app.genre.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.callaro.app.data.model.MediaLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.min

object UpdateHelper {

    suspend fun downloadUpdate(context: Context, url: String, versionName: String, onProgress: (Float, Long, Long) -> Unit): Result<File> = withContext(Dispatchers.IO) {
        ApkDownloader.download(context, url, versionName, onProgress)
    }

    /**
     * Links with blank URLs are dropped, and null is returned only when none are left. A match is
     * looked for by label text first, then by URL text, before falling back to the nearest numeric
     * resolution.
     */
    fun pickLink(links: List<MediaLink>, preferredQuality: String, context: Context): MediaLink? {
        val playable = links.filter { it.url.isNotBlank() }
        if (playable.isEmpty()) return null

        val pref = preferredQuality.trim().lowercase()
        // Without a usable preference, fall back to a quality matching the screen's shorter side
        val screenMatch = if (pref == "auto" || pref.isBlank()) {
            val resources = context.resources
            val metrics = resources.displayMetrics
            val minSide = minOf(metrics.widthPixels, metrics.heightPixels)
            when {
                minSide >= 1080 -> "1080"
                minSide >= 720 -> "720"
                minSide >= 480 -> "480"
                else -> "360"
            }
        } else {
            // A preference like "720p" becomes "720"; one with no digits, such as "high", uses the
            // screen-based value.
            pref.filter { it.isDigit() }.ifBlank { preferredResolution(context) }
        }

        // This is a substring match, so "720" matches a label such as "720p HD".
        val exact = playable.firstOrNull { candidate ->
            candidate.label.lowercase().contains(screenMatch)
        } ?: playable.firstOrNull { candidate ->
            candidate.url.lowercase().contains(screenMatch)
        }
        if (exact != null) return exact

        val target = screenMatch.toIntOrNull() ?: 720
        // A label with no digits falls back to the URL's digits, and all digits are joined, so
        // "1080p60" reads as 108060. With a target of 720, "480p" and "1080p" give distances of
        // 240 and 360, so 480p wins. On a tie, the first link is kept.
        return playable.minByOrNull { candidate ->
            val digits = candidate.label.filter { it.isDigit() }
                .ifBlank { candidate.url.filter { it.isDigit() } }
            val resolution = digits.toIntOrNull() ?: 720
            kotlin.math.abs(resolution - target)
        } ?: playable.first()
    }

    fun preferredResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        val minSide = min(metrics.widthPixels, metrics.heightPixels)
        return when {
            minSide >= 1080 -> "1080"
            minSide >= 720 -> "720"
            minSide >= 480 -> "480"
            else -> "360"
        }
    }

    /**
     * runCatching swallows failures such as an undeclared provider, so the installer simply does
     * not open. The authority must match a FileProvider declared as packageName plus ".provider".
     */
    fun installApk(context: Context, file: File) {
        runCatching {
            val authority = "${context.packageName}.provider"
            val uri = FileProvider.getUriForFile(context, authority, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
