package app.episode

/** A player sheet state (see [CharacterListState]). */
data object EpisodeListRoute : episode.PlayerSheetState.TRACK_SELECT
