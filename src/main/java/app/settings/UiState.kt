/*
 * Settings screen state, replaced through copy on each change. The avatar upload checks
 * uploadingAvatar before starting.
 */
package app.settings

import com.callaro.app.data.model.ProfileHeader

data class UiState(
    val profileLoading: Boolean = false,
    val profile: ProfileHeader? = null,
    val profileError: String? = null,
    val uploadingAvatar: Boolean = false,
    val savingName: Boolean = false
)
