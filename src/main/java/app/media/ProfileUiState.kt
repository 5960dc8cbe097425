package app.media

import com.callaro.app.data.model.ProfileHeader

// A fresh state starts out loading.
data class UiState(
    val loading: Boolean = true,
    val profile: ProfileHeader? = null,
    val error: String? = null,
)
