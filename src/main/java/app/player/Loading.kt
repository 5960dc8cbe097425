/*
 * SecondScreenUpdater state carrying only the episode; LoadingState aliases it.
 */
package app.player

import app.episode.PlayerEpisode

data class Loading(
    override val episode: PlayerEpisode,
) : SecondScreenUpdater
typealias LoadingState = Loading
