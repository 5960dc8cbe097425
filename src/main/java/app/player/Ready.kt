/*
 * SecondScreenUpdater state holding the episode plus url, title and quality label; ReadyState
 * aliases it.
 */
package app.player

import app.episode.PlayerEpisode

data class Ready(
    override val episode: PlayerEpisode,
    val url: String,
    val title: String,
    val qualityLabel: String,
) : SecondScreenUpdater
typealias ReadyState = Ready
