/*
 * Full character record whose fields all default to empty values, with animes holding a list of
 * CharacterAnimeAppearance entries.
 */
package com.callaro.app.data.model

data class CharacterDetail(
    val id: Int = 0,
    val name: String = "",
    val nameKanji: String = "",
    val image: String = "",
    val role: String = "",
    val description: String = "",
    val animeRoles: List<String> = emptyList(),
    val animes: List<CharacterAnimeAppearance> = emptyList()
)
