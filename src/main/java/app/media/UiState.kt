package app.media

import com.callaro.app.data.model.ProfileHeader
import com.callaro.app.data.model.TelegramStatus

/**
 * Defaults describe a profile still loading with nothing known yet: counts are zero, and null
 * means no text, image, error or status. The own profile and the public one (profile) share it.
 */
data class UiState(
        // A fresh state starts out loading.
        val loading: Boolean = true,
        val avatar: String? = null,
        val banner: String? = null,
        val bio: String? = null,
        val fullName: String? = null,
        val username: String? = null,
        val email: String? = null,
        val isPremium: Boolean = false,
        val role: String? = null,
        val roleTier: String? = null,
        val animeCount: Int = 0,
        val episodeCount: Int = 0,
        val hoursWatched: Int = 0,
        val watchingCount: Int = 0,
        val completedCount: Int = 0,
        val planToWatchCount: Int = 0,
        val error: String? = null,
        val isLoggedIn: Boolean = false,
        val uploadingAvatar: Boolean = false,
        val uploadingBanner: Boolean = false,
        val telegramStatus: TelegramStatus? = null,
        val telegramLoading: Boolean = false,
        /** A public profile (profile/{id}). */
        val profile: ProfileHeader? = null,
)
