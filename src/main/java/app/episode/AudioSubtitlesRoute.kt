package app.episode

/**
 * The audio and subtitles sheet of the player: the state PlayerInfoPanel's subtitles button sets
 * (StateUpdateAction 7) and ContentScreen 1 lights its icon for.
 */
typealias AudioSubtitlesRoute = EpisodeRoute
