/*
 * Session, profile, unread-count and premium status, defaulting to empty, false or zero.
 */
package com.callaro.app.data.model

data class BootstrapInfo(
    val loggedIn: Boolean = false,
    val displayName: String = "",
    val avatar: String = "",
    val unreadNotifications: Int = 0,
    val isPremium: Boolean = false,
    val premiumExpiresAt: String = ""
)
