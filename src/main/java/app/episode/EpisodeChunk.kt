package app.episode

/**
 * One tab of episodes; each pair's Int is matched against episodeId when scrolling to the selected
 * row.
 */
data class EpisodeChunkTab(val id: String, val title: String, val episodesWithIndex: List<Pair<PlayerEpisode, Int>>)

/** The tab under the names the player's chunk callbacks use (ActionDispatcher 22 and 28, AudioMuteCallback). */
typealias EpisodeChunk = EpisodeChunkTab
typealias PlayerChunkLabel = EpisodeChunkTab

val EpisodeChunkTab.chunkId: String get() = id
val EpisodeChunkTab.label: String get() = title
