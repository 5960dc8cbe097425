package app.episode

/** A player sheet state (see [CharacterListState]): the episode queue (PlayerInfoPanel's episodes button, StateUpdateAction 8). */
data object EpisodeListRoute : episode.PlayerSheetState.EPISODE_QUEUE
