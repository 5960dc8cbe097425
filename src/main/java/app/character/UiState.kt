/*
 * Immutable snapshot of the search state; the defaults describe a first load that has not finished
 * yet.
 */
package app.character

import com.callaro.app.data.model.CharacterBrief

data class UiState(
    val loading: Boolean = true,
    val loadingMore: Boolean = false,
    val query: String = "",
    val items: List<CharacterBrief> = emptyList(),
    val page: Int = 1,
    val hasNext: Boolean = true,
    val error: String? = null
)
