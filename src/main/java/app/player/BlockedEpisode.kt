/*
 * Wraps a PlayerEpisode with a message as an EpisodeResult whose toString prints both.
 */
package app.player

import app.episode.PlayerEpisode

data class BlockedEpisode(override val episode: PlayerEpisode, val message: String) : EpisodeResult {
    override fun toString(): String = "Blocked(episode=$episode, message=$message)"
}
