package com.callaro.app.data.model

/** Site stats counts */
data class SiteStats(
    val totalAnime: Int = 0,
    val totalEpisodes: Int = 0,
    val totalUsers: Int = 0,
    val totalViews: Long = 0,
    val totalComments: Int = 0
)
