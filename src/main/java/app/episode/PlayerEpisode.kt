package app.episode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so renaming or moving this class does not change the
 * encoded form.
 */
@Serializable
@SerialName("com.callaro.app.ui.screens.player.PlayerEpisode")
data class PlayerEpisode(
	val number: String,
	val label: String,
	val episodeId: Int = 0,
	val seasonId: Int = 0,
	val position: Int = 0,
	val locked: Boolean = false,
	val deferred: Boolean = false,
) {
	val isLocked: Boolean get() = locked
	/** Not aired yet: there is nothing to fetch ahead of time. */
	val isDownloaded: Boolean get() = deferred
}
