/*
 * Builds a no-argument callback that does one of two things, depending on which constructor made
 * it. It either toggles mute on the music stream or selects an episode's chunk and scrolls the
 * list to that episode. Both constructors store their arguments in the same untyped fields and set
 * a branch tag. `invoke` casts those fields back to the types that constructor took.
 */
package app.player

import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.episode.EpisodeChunk
import app.episode.ScrollToEpisodeIndexSuspend as scrollToEpisodeIndex
import app.episode.chunkId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioMuteCallback : Function0<Any?> {
    private val branch: Int
    private val source: Any?
    private val scope: Any?
    private val index: Int
    private val muted: MutableState<Any?>
    private val volume: MutableState<Any?>
    private val savedVolume: Any?

    constructor(source: AudioManager?, scope: Context, index: Int, muted: MutableState<*>, volume: MutableFloatState, savedVolume: MutableFloatState) {
        // Branch 0 is the mute toggle. `index` is both the multiplier for the 0..1 slider value
        // and the top of the allowed stream step range.
        this.branch = 0
        this.source = source
        this.scope = scope
        this.index = index
        this.muted = muted as MutableState<Any?>
        this.volume = volume as MutableState<Any?>
        this.savedVolume = savedVolume
    }

    constructor(source: List<*>, scope: CoroutineScope, muted: MutableState<*>, index: Int, volume: MutableState<*>, savedVolume: LazyListState) {
        this.branch = 1
        this.source = source
        this.scope = scope
        this.muted = muted as MutableState<Any?>
        this.index = index
        this.volume = volume as MutableState<Any?>
        this.savedVolume = savedVolume
    }

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                // The flag is flipped first, and its new value decides whether this call mutes or
                // restores.
                muted.value = !(muted.value as Boolean)
                val isMuted = muted.value as Boolean
                val ctx = scope as Context
                val manager = source as AudioManager?
                val currentVolume = volume as MutableFloatState
                val lastVolume = savedVolume as MutableFloatState
                if (isMuted) {
                    // The current level is saved before it is zeroed, so the next unmute can
                    // restore it.
                    lastVolume.floatValue = currentVolume.floatValue
                    manager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    currentVolume.floatValue = 0f
                    Toast.makeText(ctx, "صدا قطع شد (Mute)", Toast.LENGTH_SHORT).show()
                } else {
                    // A saved level of 0 falls back to half volume, so unmuting never restores
                    // silence.
                    val targetVol = if (lastVolume.floatValue > 0f) lastVolume.floatValue else 0.5f
                    currentVolume.floatValue = targetVol
                    // Example: a target of 0.5 with `index` 15 gives 7.5, which truncates to 7. A
                    // target of 0.05 gives 0, which is raised to 1 so an unmute is audible.
                    val streamVolume = (targetVol * index).toInt().coerceIn(1, index)
                    manager?.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0)
                    Toast.makeText(ctx, "صدا وصل شد", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                muted.value = ""
                val targetEpNum = index
                // The first chunk whose indexed episodes contain the target number is chosen. If
                // none matches, the chunk state is left unchanged and the scroll receives null.
                val targetChunk = (source as List<EpisodeChunk>).find { chunk ->
                    chunk.episodesWithIndex.any { it.second == targetEpNum }
                }
                targetChunk?.let {
                    // The state is written only when the chunk id differs, which avoids a
                    // redundant state write for an unchanged selection.
                    if (volume.value != it.chunkId) {
                        volume.value = it.chunkId
                    }
                }
                val listState = savedVolume as LazyListState
                (scope as CoroutineScope).launch {
                    // The scroll is a suspend call, so it runs in the supplied scope instead of
                    // inside this non-suspending callback.
                    scrollToEpisodeIndex(targetChunk, listState, targetEpNum)
                }
            }
        }
        return Unit
    }
}
