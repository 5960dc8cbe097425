package app.media

import com.callaro.app.data.model.TelegramStatus

/**
 * Defaults describe a profile still loading with nothing known yet: counts are zero, strings are
 * empty, and null means no image, error or status.
 */
data class UiState(
        val loading: Boolean = true,
        val avatar: String? = null,
        val banner: String? = null,
        val bio: String = "",
        val fullName: String = "",
        val username: String = "",
        val email: String = "",
        val isPremium: Boolean = false,
        val role: String = "",
        val roleTier: String = "",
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
        val telegramLoading: Boolean = false
)
