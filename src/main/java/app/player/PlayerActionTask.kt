/*
 * Runs one player command chosen by a numeric action code against a PlayerActivity. Each instance
 * is a function object, so the activity can build a task with a code and invoke it later. The
 * commands read and write shared activity state such as episodeIndex, targetIndex, seekPending and
 * the mpv instance. Code 0 sets targetIndex and code 4 copies it into episodeIndex when it loads a
 * ready episode.
 */
package app.player

import androidx.lifecycle.Lifecycle
import app.episode.EpisodeUtils
import app.episode.ExternalPlayerLauncher
import com.callaro.app.CallaRoApp
import com.callaro.app.PlayerActivity
import kotlinx.coroutines.launch

/**
 * invoke returns a Boolean only for code 3 and Unit for every other code. Any code outside 0 to 8
 * falls through to onPlaybackEnded.
 */
class PlayerActionTask(private val player: PlayerActivity, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                player.setUiState(null)
                val autoPlaying = player.shouldAutoPlay
                if (autoPlaying) {
                    // Prefetching is launched in the application-wide scope rather than an
                    // activity scope. It runs only when the next episode exists and is neither
                    // locked nor deferred.
                    EpisodeUtils.nextEpisodeIndex(player.episodeIndex, player.episodes)?.let { i ->
                        val episode = player.episodes[i]
                        if (!episode.locked && !episode.deferred) {
                            (player.application as CallaRoApp).applicationScope.launch {
                                app.player.DownloadEpisodeAction(player, episode)()
                            }
                        }
                    }
                }
                val nextRequested = player.nextRequested
                if (nextRequested) {
                    EpisodeUtils.nextEpisodeIndex(player.episodeIndex, player.episodes)?.let { i ->
                        val episode = player.episodes[i]
                        // targetIndex is recorded even when the episode turns out to be blocked. A
                        // later code 4 copies it into episodeIndex.
                        player.targetIndex = i
                        val status = when {
                            // The deferred check comes first, so an episode that is both deferred
                            // and locked gets the deferred message.
                            episode.deferred -> BlockedEpisode(episode, "قسمت بعدی هنوز پخش نشده است")
                            episode.locked -> {
                                // A null or blank number gives an empty suffix. A number of "12"
                                // appends that number in parentheses to the locked message.
                                val label = episode.number.takeUnless(String?::isNullOrBlank)
                                    ?.let { " (قسمت $it)" }
                                    .orEmpty()
                                BlockedEpisode(episode, "قسمت بعدی قفل است$label")
                            }
                            else -> {
                                player.prepareEpisode(episode)
                                LoadingState(episode)
                            }
                        }
                        player.setUiState(status)
                    }
                }
            }
            1 -> {
                player.seekingState.value = false
                player.seekPending = true
                // This converts milliseconds to seconds for an absolute mpv seek. For example, a
                // positionMs of 90500 becomes "90.5".
                val posSec = player.positionMs / 1000.0
                val mpv = player.mpv
                if (mpv != null) {
                    mpv.command(*arrayOf("seek", posSec.toString(), "absolute"))
                }
            }
            2 -> {
                player.seekingState.value = false
                player.seekPending = true
            }
            3 -> {
                // This reports whether the activity's lifecycle is at least RESUMED.
                val playing = player.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                return playing
            }
            4 -> {
                val mpv = player.mpv
                if (mpv != null) {
                    val uiState = player.playbackState.value
                    // Nothing happens unless mpv exists and the current UI state is ReadyState.
                    if (uiState is ReadyState) {
                        player.setBusy(true)
                        player.episodeIndex = player.targetIndex
                        player.currentEpisodeId = uiState.episode.episodeId
                        player.currentPosition = uiState.episode.position
                        val newSeasonId = uiState.episode.seasonId
                        player.currentSeasonId = newSeasonId
                        val episodesList = player.episodes
                        // Episodes in the new season, or all episodes when there is no season
                        val newSeasonEpisodeCount = if (newSeasonId > 0) {
                            var pos = 0
                            episodesList.forEach { ep ->
                                if (ep.seasonId == newSeasonId) pos++
                            }
                            pos
                        } else {
                            episodesList.size
                        }
                        // currentIndex receives the episode count, not the episode's position in
                        // the list.
                        player.currentIndex = newSeasonEpisodeCount
                        player.currentUrl = uiState.url
                        val loadCommand = arrayOf("loadfile", uiState.url)
                        player.currentTitle = uiState.title
                        player.loadStartedAt = System.currentTimeMillis()
                        player.setUiState(null)
                        player.finished = false
                        player.positionMs = 0L
                        player.seekPending = true
                        // Clearing mpv's start property before loadfile means the new file is not
                        // opened at a start offset left over from an earlier load.
                        mpv.setPropertyString("start", "none")
                        mpv.command(*loadCommand)
                    }
                }
            }
            5 -> {
                player.setUiState(null)
            }
            6 -> player.finish()
            7 -> {
                val launcher = ExternalPlayerLauncher
                launcher.openVideo(
                    activity = player,
                    url = player.currentUrl,
                    title = player.currentTitle
                )
            }
            8 -> {
                // Configuration orientation 2 is landscape. The requested orientation flips to
                // portrait (1) when the screen is landscape, and to landscape (0) otherwise.
                val isLandscape = player.getResources().getConfiguration().orientation == 2
                player.setRequestedOrientation(if (isLandscape) 1 else 0)
            }
            else -> {
                player.onPlaybackEnded()
            }
        }
        return Unit
    }
}
