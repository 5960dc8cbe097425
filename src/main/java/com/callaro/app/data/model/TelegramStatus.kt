/*
 * Telegram connection state, disconnected by default, with flags newEpisodes and news defaulting
 * true and watchlistOnly false.
 */
package com.callaro.app.data.model

data class TelegramStatus(
    val connected: Boolean = false,
    val username: String = "",
    val telegramId: Long = 0,
    val newEpisodes: Boolean = true,
    val news: Boolean = true,
    val watchlistOnly: Boolean = false
)
