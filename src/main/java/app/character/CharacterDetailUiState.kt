/*
 * Immutable screen state that starts as loading with no detail or error; toString prints all three
 * fields.
 */
package app.character

import com.callaro.app.data.model.CharacterDetail

data class CharacterDetailUiState(
    val loading: Boolean = true,
    val detail: CharacterDetail? = null,
    val error: String? = null
) {
    override fun toString(): String = "UiState(loading=$loading, detail=$detail, error=$error)"
}
