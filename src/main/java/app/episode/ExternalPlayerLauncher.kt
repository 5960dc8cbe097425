/*
 * Opens a video URL in another app. A fixed list of known players is filtered down to the ones
 * installed, and openVideo picks its path by how many remain: none opens the system chooser, one
 * launches that app directly, and several show a picker dialog. Every path builds its intent with
 * buildVideoIntent, which sets the MIME type from the URL's ending, the title extras and the
 * launch flags.
 */
package app.episode

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object ExternalPlayerLauncher {

    /** Known external Android video players and their package names. */
    @JvmField val players = listOf(
        ExternalPlayer("MX Player", "com.mxtech.videoplayer.ad"),
        ExternalPlayer("MX Player Pro", "com.mxtech.videoplayer.pro"),
        ExternalPlayer("VLC", "org.videolan.vlc"),
        ExternalPlayer("KMPlayer", "com.kmplayer"),
        ExternalPlayer("XPlayer", "video.player.videoplayer"),
        ExternalPlayer("mpv", "is.xyz.mpv"),
        ExternalPlayer("Just Player", "com.brouken.player"),
        ExternalPlayer("Nova Player", "org.courville.nova"),
        ExternalPlayer("nPlayer", "com.newin.nplayer"),
        ExternalPlayer("BSPlayer", "com.bsplayer.bspandroid.free"),
        ExternalPlayer("Archos Player", "com.archos.mediacenter.video"),
        ExternalPlayer("GOM Player", "com.gretech.gomplayer"),
        ExternalPlayer("BubbleUPnP", "com.bubblesoft.android.bubbleupnp"),
        ExternalPlayer("Perfect Player", "com.niklabs.pp"),
    )

    /** Returns the subset of [players] whose packages are installed on this device. */
    fun findInstalledPlayers(context: Context): List<ExternalPlayer> {
        // getPackageInfo throws when a package is absent, so runCatching turns each lookup into a
        // yes or no; the result keeps the order of players.
        val pm = context.packageManager
        return players.filter { player ->
            runCatching { pm.getPackageInfo(player.packageName, 0) }.isSuccess
        }
    }

    /** Builds an ACTION_VIEW intent aimed at [videoUrl], optionally pinned to [packageName]. */
    @JvmStatic fun buildVideoIntent(videoUrl: String, title: String, packageName: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(videoUrl)
        val lower = videoUrl.lowercase()
        val mimeType = when {
            lower.endsWith(".mkv") -> "video/x-matroska"
            lower.endsWith(".webm") -> "video/webm"
            lower.endsWith(".m3u8") -> "application/x-mpegURL"
            lower.endsWith(".mpd") -> "application/dash+xml"
            lower.endsWith(".mp4") || lower.endsWith(".m4v") -> "video/mp4"
            lower.endsWith(".hevc") || lower.endsWith(".h265") -> "video/hevc"
            lower.endsWith(".av1") || lower.endsWith(".av01") -> "video/av01"
            lower.endsWith(".ts") -> "video/mp2t"
            lower.endsWith(".avi") -> "video/avi"
            else -> "video/*"
        }
        intent.setDataAndType(uri, mimeType)
        // The title goes under both the standard key and a plain "title" key, and only when it has
        // non-blank text.
        if (title.isNotBlank()) {
            intent.putExtra(Intent.EXTRA_TITLE, title)
            intent.putExtra("title", title)
        }
        // Referer header passed to players that read a "headers" extra
        intent.putExtra("headers", arrayOf("Referer", "https://streamsite.example/"))
        // Read permission lets the target app open content URIs; NEW_TASK allows starting from a
        // context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no package the intent stays implicit, so any app that matches the type may handle
        // it.
        if (packageName != null) intent.setPackage(packageName)
        return intent
    }

    /**
     * Attempts to open [videoUrl] in an external player.
     *
     * - If one known player is found → opens it directly.
     * - If multiple are found → shows a picker dialog.
     * - If none are found → falls back to Android's generic chooser.
     */
    /** The player's form of [openVideo]. */
    fun openVideo(activity: android.app.Activity, url: String, title: String): Boolean =
        openVideo(activity as Context, url, title)

    fun openVideo(context: Context, videoUrl: String, title: String): Boolean {
        // A blank URL returns false before any package lookup or launch.
        if (videoUrl.isBlank()) return false
        val installed = findInstalledPlayers(context)

        return when {
            installed.isEmpty() -> {
                // No known player installed — use Android generic chooser
                val launched = runCatching {
                    // The chooser wrapper needs its own NEW_TASK flag because it, not the inner
                    // intent, is what gets started; if starting throws, a toast is shown and false
                    // is returned.
                    val intent = Intent.createChooser(
                        buildVideoIntent(videoUrl, title, null),
                        "پخش ویدیو با…"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }.isSuccess
                if (!launched) {
                    Toast.makeText(context, "هیچ پلیر ویدیویی روی دستگاه پیدا نشد", Toast.LENGTH_SHORT).show()
                }
                launched
            }

            // With exactly one player it is launched directly; a failed start returns false with
            // no toast.
            installed.size == 1 -> {
                runCatching { context.startActivity(buildVideoIntent(videoUrl, title, installed[0].packageName)) }.isSuccess
            }

            else -> {
                // Labels keep the order of installed, so the index the dialog reports maps
                // straight back to installed[index].
                val options = installed.map { it.label }.toTypedArray()
                // The dialog is shown on context, so this path needs a context that can host a
                // window, such as an Activity.
                AlertDialog.Builder(context)
                    .setTitle("پخش با…")
                    .setItems(options) { _, index ->
                        runCatching { context.startActivity(buildVideoIntent(videoUrl, title, installed[index].packageName)) }
                            .onFailure {
                                Toast.makeText(context, "خطا در باز کردن پلیر", Toast.LENGTH_SHORT).show()
                            }
                    }
                    .setNeutralButton("سایر پلیرها") { _, _ ->
                        val intent = Intent.createChooser(
                            buildVideoIntent(videoUrl, title, null),
                            "پخش ویدیو با…"
                        )
                        // The neutral button opens the generic chooser; a failure to start it is
                        // ignored.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        runCatching { context.startActivity(intent) }
                    }
                    .setNegativeButton("انصراف", null)
                    .show()
                // True means only that the dialog was shown; the actual launch happens later in
                // the button callbacks.
                true
            }
        }
    }
}
