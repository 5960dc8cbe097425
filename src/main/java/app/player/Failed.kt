/*
 * SecondScreenUpdater state pairing an episode with a message; FailedState aliases it.
 */
package app.player

import app.episode.PlayerEpisode

data class Failed(
    override val episode: PlayerEpisode,
    val message: String,
) : SecondScreenUpdater
typealias FailedState = Failed
