/*
 * Forwards a value to callback and updates flag by mode: mode 0 takes a PlayerEpisode and sets
 * flag to EpisodeStatus first; other modes take a String and clear flag afterward.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.episode.PlayerEpisode
import app.episode.EpisodeNavRoute as EpisodeStatus

internal class ChainedCallback(
    private val callback: (Any) -> Unit,
    private val flag: MutableState<Any?>,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // Any other type throws ClassCastException.
                value as PlayerEpisode
                flag.value = EpisodeStatus
                callback(value)
            }
            else -> {
                value as String
                callback(value)
                flag.value = false
            }
        }
    }
}
