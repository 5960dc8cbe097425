/*
 * Holds one announcement; every field has a default, and type defaults to "info".
 */
package com.callaro.app.data.model

data class AnnouncementItem(
    val id: Int = 0,
    val title: String = "",
    val body: String = "",
    val type: String = "info",
    val link: String = "",
    val createdAt: String = "",
)
