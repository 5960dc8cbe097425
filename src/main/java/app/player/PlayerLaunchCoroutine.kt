/*
 * Suspends the caller while writeProgress runs with the given watch state on the t0_2.i coroutine
 * context, and returns only after the write finishes; all nine values pass through unchanged and
 * in the same order.
 */
package app.player

import com.callaro.app.PlayerActivity
import e5.t0_2
import kotlinx.coroutines.withContext

/** Runs the progress write on the player's background context. */
internal suspend fun PlayerActivity.persistProgress(
    animeId: Int,
    episodeId: Int,
    episodeNumber: Int,
    positionMs: Long,
    durationMs: Long,
    completed: Boolean,
    watchedSeconds: Int,
    totalSeconds: Int,
    updatedAt: Long,
) {
    withContext(t0_2.i) {
        writeProgress(
            animeId,
            episodeId,
            episodeNumber,
            positionMs,
            durationMs,
            completed,
            watchedSeconds,
            totalSeconds,
            updatedAt,
        )
    }
}
