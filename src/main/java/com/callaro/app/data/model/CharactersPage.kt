/*
 * One page of CharacterBrief results; page defaults to 1 and hasNext defaults to false.
 */
package com.callaro.app.data.model

data class CharactersPage(
    val items: List<CharacterBrief> = emptyList(),
    val page: Int = 1,
    val hasNext: Boolean = false
)
