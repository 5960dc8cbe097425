package app.episode

/**
 * The episodes sheet of the player: the state PlayerInfoPanel's episodes button sets
 * (StateUpdateAction 8) and ContentScreen 2 lights its icon for.
 */
typealias EpisodesRoute = EpisodeListRoute
