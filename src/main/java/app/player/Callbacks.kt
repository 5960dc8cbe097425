package app.player

import app.episode.PlayerEpisode

/**
 * The next-episode state the player shows over the video (Loading, Ready, Failed, BlockedEpisode);
 * the code names it Callbacks, SecondScreenUpdater and EpisodeResult.
 */
sealed interface Callbacks {
    val episode: PlayerEpisode

    /** [app.player.Failed] as ActionDispatcher case 1 names it. */
    typealias Failed = app.player.Failed
}

typealias SecondScreenUpdater = Callbacks
typealias EpisodeResult = Callbacks
