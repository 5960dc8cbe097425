package app.download

import android.content.Context
import app.auth.AuthSessionStore
import com.callaro.app.data.local.AkumaDatabase

/**
 * The app's download manager, built by the graph (app.player.ServiceProvider index 0). Its queue,
 * files and playback polling are the downloads issue's; the app start needs it built and its URL
 * resolver wired (CallaRoApp).
 */
class DownloadManager(
    val context: Context,
    val authStore: AuthSessionStore,
    val db: AkumaDatabase,
) {
    /** Turns a download URL into the one fetched; CallaRoApp points it at the repository. */
    @Volatile
    var urlResolver: (String) -> String = { it }
}
