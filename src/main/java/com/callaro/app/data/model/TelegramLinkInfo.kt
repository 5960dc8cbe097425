/*
 * Holds a Telegram link with its code and bot username, all empty by default.
 */
package com.callaro.app.data.model

data class TelegramLinkInfo(
    val link: String = "",
    val code: String = "",
    val botUsername: String = ""
)
