/*
 * Immutable item record with names, cover, vote count and episode count; every field defaults.
 */
package com.callaro.app.data.model

data class MostRequestedItem(
    val id: Int = 0,
    val title: String = "",
    val persianName: String = "",
    val cover: String = "",
    val votes: Int = 0,
    val episodeCount: Int = 0,
)
