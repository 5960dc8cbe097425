/*
 * Bundles initial chat messages and status, where isConnected is the only field defaulting to
 * true.
 */
package com.callaro.app.data.model

data class ChatInitData(
    val messages: List<ChatMessage> = emptyList(),
    val maxId: Long = 0,
    val hasMore: Boolean = false,
    val onlineCount: Int = 0,
    val isConnected: Boolean = true
)
