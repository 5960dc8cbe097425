package app.episode

/**
 * Which sheet of the player is open: [SettingsRoute] (quality and speed), [EpisodeRoute] (the episode
 * queue), [EpisodeListRoute] (tracks) or [EpisodeNavRoute] (none); StateUpdateAction sets them.
 */
interface CharacterListState {
    companion object {
        /** No sheet is open: the video plays under the bare controls (ControlsAutoHide's PlayerState.Playing). */
        val Playing: CharacterListState get() = EpisodeNavRoute
    }
}
