package episode

import app.episode.EpisodeNavRoute

/**
 * Which sheet of the player is open (FilterPanelContent's name; app.episode.CharacterListState and
 * PlayerState are this type): the episode queue (app.episode.EpisodeListRoute), quality and speed
 * (SettingsRoute), tracks (EpisodeRoute) or none (EpisodeNavRoute). StateUpdateAction sets them;
 * each route is also the nested kind FilterPanelContent tells the sheets apart by.
 */
interface PlayerSheetState {
    interface EPISODE_QUEUE : PlayerSheetState
    interface SETTINGS : PlayerSheetState
    interface TRACK_SELECT : PlayerSheetState

    companion object {
        /** No sheet is open: the video plays under the bare controls (ControlsAutoHide's PlayerState.Playing). */
        val Playing: PlayerSheetState get() = EpisodeNavRoute
    }
}
