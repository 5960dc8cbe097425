package app.player

import com.callaro.app.PlayerActivity
import kotlinx.coroutines.CoroutineScope

class ResumeSeekCoroutine(val activity: PlayerActivity, val contentId: Int, val episodeId: Int, val episodeNumber: Int, val position: Long, val duration: Long, val completed: Boolean, val season: Int, val quality: Int, val updatedAt: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is reported on every run, whatever the duration or completion state, before the
        // resume position check.
        activity.getViewModel().reportProgress(contentId, episodeId, episodeNumber, position, duration, completed, season, quality)
        // The resume position is only reported for durations above 10
        if (duration > 10) {
            activity.getViewModel().reportResumePosition(contentId, episodeId, season, duration, updatedAt)
        }
    }
}
