/*
 * Compact character record; name and image have no defaults, so callers must always supply them.
 */
package com.callaro.app.data.model

data class CharacterBrief(
    val id: Int = 0,
    val name: String,
    val nameFa: String = "",
    val image: String,
    val favorites: Int = 0
)
