/*
 * Screen state holding a loading flag, the detail once loaded, and an error message, which is null
 * when there is none.
 */
package app.ui.detail

import com.callaro.app.data.model.AnimeDetail

public data class UiState(
    val loading: Boolean,
    val detail: AnimeDetail?,
    val error: String?
)
