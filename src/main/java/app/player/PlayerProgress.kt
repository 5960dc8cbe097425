package app.player

import com.callaro.app.PlayerActivity

/**
 * The player's watch-progress writes as ResumeSeekCoroutine names them (`activity.getViewModel()`):
 * both go through the activity's own write (persistProgress -> the server's media/progress).
 */
class PlayerProgress(private val activity: PlayerActivity) {
    /** The session: time watched, position and completion (the server takes the episode's own duration). */
    suspend fun reportProgress(
        animeId: Int, episodeId: Int, episodePosition: Int, sessionSecs: Long, positionSec: Long,
        completed: Boolean, seasonId: Int, totalEpisodes: Int,
    ) = activity.persistProgress(animeId, episodeId, episodePosition, sessionSecs, positionSec, completed, seasonId, totalEpisodes, 0L)

    /** The point to resume from, with the episode's played duration; adds no watched time. */
    suspend fun reportResumePosition(animeId: Int, episodeId: Int, seasonId: Int, positionSec: Long, durationSec: Long) =
        activity.persistProgress(animeId, episodeId, 0, 0L, positionSec, false, seasonId, 0, durationSec)
}

fun PlayerActivity.getViewModel(): PlayerProgress = PlayerProgress(this)
