package app.player

import androidx.compose.runtime.MutableState
import app.episode.PlayerEpisode
import episode.PlayerSheetState

/** The episode sheet's row tap (FilterPanelContent, kind 0): the sheet closes and the episode is handed on. */
class EpisodeSelectAction(
    private val onEpisodeSelected: (PlayerEpisode) -> Unit,
    private val sheet: MutableState<PlayerSheetState>,
    kind: Int,
) : (PlayerEpisode) -> Unit {
    override fun invoke(episode: PlayerEpisode) {
        sheet.value = PlayerSheetState.Playing
        onEpisodeSelected(episode)
    }
}
