package app.episode

/**
 * Which sheet of the player is open: [SettingsRoute] (quality and speed), [EpisodeRoute] (the episode
 * queue), [EpisodeListRoute] (tracks) or [EpisodeNavRoute] (none); StateUpdateAction sets them.
 */
interface CharacterListState
