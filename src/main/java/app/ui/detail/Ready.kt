/*
 * Episode state holding the loaded media and its display title.
 */
package app.ui.detail

import com.callaro.app.data.model.EpisodeMedia

public data class Ready(val media: EpisodeMedia, val title: String) : EpisodeState
