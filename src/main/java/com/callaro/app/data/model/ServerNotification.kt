/*
 * Holds one notification record; every field has a default, empty text or isRead false, so none is
 * required.
 */
package com.callaro.app.data.model

data class ServerNotification(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val body: String = "",
    val icon: String = "",
    val link: String = "",
    val createdAt: String = "",
    val isRead: Boolean = false
)
