/*
 * Handles two player events by kind. Kind 0 switches to a chosen episode; any other kind receives
 * a duration, may raise the resume prompt and refreshes picture-in-picture parameters.
 */
package app.player

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import com.callaro.app.PlayerActivity
import app.episode.PlayerEpisode

class PlaybackCallback(
    private val kind: Int,
    private val activity: PlayerActivity,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val ep = p1 as PlayerEpisode
                // Matches on both episodeId and number; an episode not in the list is ignored and
                // currentIndex stays unchanged.
                val idx = activity.episodes.indexOfFirst {
                    it.episodeId == ep.episodeId && it.number == ep.number
                }
                if (idx >= 0) {
                    activity.currentIndex = idx
                    activity.playEpisode(ep)
                }
            }
            else -> {
                val dur = p1 as Long
                if (!activity.isSeeking) {
                    val pos = activity.positionMs
                    // Prompts only past the first 10s and before the last 15s. With dur 1,440,000
                    // and pos 60,000 it shows; with pos 1,430,000 it does not, since the limit is
                    // 1,425,000.
                    if (pos > 10_000L && dur > 0L && pos < dur - 15_000L) {
                        activity.showResumePrompt.value = true
                    }
                }
                // Refresh the picture-in-picture parameters with the current auto-enter setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // runCatching swallows any exception from building or setting the params.
                    runCatching {
                        val b = PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(16, 9))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            b.setAutoEnterEnabled(activity.autoEnterEnabled())
                            b.setSeamlessResizeEnabled(false)
                        }
                        activity.setPictureInPictureParams(b.build())
                    }
                }
            }
        }
    }
}
