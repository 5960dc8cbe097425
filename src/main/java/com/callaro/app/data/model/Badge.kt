/*
 * Holds one badge's key, texts, icon and unlock state, all defaulting to empty or false.
 */
package com.callaro.app.data.model

data class Badge(
    val key: String = "",
    val title: String = "",
    val description: String = "",
    val icon: String = "",
    val unlocked: Boolean = false,
    val unlockedAt: String = ""
)
