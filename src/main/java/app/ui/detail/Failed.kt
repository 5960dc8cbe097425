/*
 * Episode state carrying the failure message to show.
 */
package app.ui.detail

public data class Failed(val message: String) : EpisodeState
