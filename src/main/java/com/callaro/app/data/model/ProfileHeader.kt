package com.callaro.app.data.model

/** The signed-in user's (or a public) profile as the profile screens show it. */
data class ProfileHeader(
    val fullname: String = "",
    val username: String = "",
    val email: String = "",
    val avatarUrl: String = "",
    val bannerUrl: String = "",
    val bio: String = "",
    val isPremium: Boolean = false,
    val role: String = "",
    val roleTier: String = "",
    val subscriptionType: String = "",
    val subscriptionDaysLeft: Int = 0,
    val totalAnimes: Int = 0,
    val totalEpisodes: Int = 0,
    val totalSeconds: Long = 0L,
    val watching: Int = 0,
    val completed: Int = 0,
    val planToWatch: Int = 0,
)
