package app.player

import com.callaro.app.PlayerActivity
import kotlinx.coroutines.CoroutineScope

class ResumeSeekCoroutine(val activity: PlayerActivity, val contentId: Int, val episodeId: Int, val episodePosition: Int, val sessionSecs: Long, val positionSec: Long, val completed: Boolean, val season: Int, val totalEpisodes: Int, val durationSec: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is reported on every run, whatever the position or completion state, before the
        // resume position check.
        activity.getViewModel().reportProgress(contentId, episodeId, episodePosition, sessionSecs, positionSec, completed, season, totalEpisodes)
        // The resume position is only reported for positions above 10 s
        if (positionSec > 10) {
            activity.getViewModel().reportResumePosition(contentId, episodeId, season, positionSec, durationSec)
        }
    }
}
