/*
 * One related title: id and title are required, and every other field has a default.
 */
package com.callaro.app.data.model

data class PartInfo(
    val id: Int,
    val title: String,
    val titleFa: String = "",
    val relation: String = "",
    val poster: String = "",
    val score: String = "",
    val year: String = "",
    val adultContent: Boolean = false,
)
