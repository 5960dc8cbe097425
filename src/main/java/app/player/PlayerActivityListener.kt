package app.player

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.data.remote.AnimeRepository
import app.download.DownloadManager
import com.callaro.app.PlayerActivity

/**
 * What Hilt generates for BasePlayerActivity's constructor: once the context is available (before
 * onCreate), PlayerActivity's four dependencies are set from the app's graph through the activity
 * component. [kind] is the generated listener's index (1: inject).
 */
class PlayerActivityListener(private val activity: PlayerActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        val graph = (activity.generatedComponent() as ServiceRegistry).appComponent
        activity.repository = graph.repositoryFactory.get() as AnimeRepository
        activity.auth = graph.playerViewModelFactory.get() as AuthSessionStore
        activity.session = graph.trackViewModelFactory.get() as SettingsRepository
        activity.progressTracker = graph.analyticsFactory.get() as DownloadManager
    }
}
