/*
 * Immutable set of four boolean preference flags, each with a default value.
 */
package com.callaro.app.data.model

data class UserSettings(
    val publicProfile: Boolean = true,
    val emailNotifications: Boolean = false,
    val showActivity: Boolean = true,
    val revealSensitive: Boolean = false,
)
