/*
 * Holds an id, a display label and a selection flag for one track.
 */
package app.episode

data class RealTrackItem(
    val id: Int,
    val label: String,
    val isSelected: Boolean,
)
