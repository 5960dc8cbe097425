package com.callaro.app.data.model

/** The user's watching statistics (GET profile/stats). */
data class ProfileStats(
    val totalMinutes: Long = 0L,
    val totalHours: Double = 0.0,
    val totalEpisodes: Int = 0,
    val totalAnimes: Int = 0,
    val favoriteGenres: List<String> = emptyList(),
    val monthlyActivity: Map<String, Int> = emptyMap(),
    val averageScore: Double = 0.0,
    val badgesCount: Int = 0,
)
