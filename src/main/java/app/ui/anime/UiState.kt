/*
 * An immutable snapshot of the list screen; page and hasNext mirror the last successful response.
 */
package app.ui.anime

import com.callaro.app.data.model.AnimeSummary

data class UiState(
    val items: List<AnimeSummary>,
    val initialLoading: Boolean,
    val loadingMore: Boolean,
    val page: Int,
    val hasNext: Boolean,
    val totalCount: String,
    val error: String?,
)
