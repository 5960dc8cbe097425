package app.episode

/**
 * One tab of episodes; each pair's Int is matched against episodeId when scrolling to the selected
 * row.
 */
data class EpisodeChunkTab(val id: String, val title: String, val episodesWithIndex: List<Pair<PlayerEpisode, Int>>)
