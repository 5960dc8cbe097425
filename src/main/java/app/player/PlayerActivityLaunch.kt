package app.player

import android.content.Context
import app.episode.PlayerEpisode

/**
 * `PlayerActivity.launch` as the detail page's player launcher calls it (named arguments of its own)
 * forwarded to [PlayerLauncher.launch]: the anime (series) id, the episode's season id, id and
 * position, and the queue with its start index.
 */
internal object PlayerActivityLaunch {
    fun launch(
        context: Context, url: String, title: String, seasonId: Int, seriesId: Int, episodeId: Int,
        seasonNumber: Int, episodeNumber: Int, episodes: List<PlayerEpisode>, currentIndex: Int, startPositionMs: Long,
    ) = PlayerLauncher.launch(context, url, title, seriesId, episodeNumber, episodeId, seasonId, episodes.size, episodes, currentIndex, startPositionMs)
}
