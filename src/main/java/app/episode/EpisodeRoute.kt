package app.episode

/** A player sheet state (see [CharacterListState]). */
data object EpisodeRoute : episode.PlayerSheetState.EPISODE_QUEUE
