package app.episode

/** A player sheet state (see [CharacterListState]): audio and subtitles (PlayerInfoPanel's subtitles button, StateUpdateAction 7). */
data object EpisodeRoute : episode.PlayerSheetState.TRACK_SELECT
