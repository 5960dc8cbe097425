/*
 * Value holder pairing an anime's id, title and cover with a role and a point value.
 */
package com.callaro.app.data.model

data class CharacterAnimeAppearance(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val role: String = "",
    val point: Double = 0.0
)
