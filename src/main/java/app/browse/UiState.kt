package app.browse

import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.FilterSchema

/**
 * Load-more requests page + 1, so page must be the last page loaded.
 */
data class UiState(val items: List<AnimeSummary> = emptyList(), val page: Int = 1, val total: String = "", val hasNext: Boolean = true, val totalPages: Int = 1, val loading: Boolean = false, val loadingMore: Boolean = false, val error: String? = null, val schema: FilterSchema = FilterSchema(), val genreOptions: List<FilterOption> = emptyList(), val filter: FilterState = FilterState()) {
    /** The first page is loading (the name the section list's content reads). */
    val isLoading: Boolean get() = loading

    /** The chosen filters (the name ContentScreen's filter icon reads). */
    val filters: FilterState get() = filter
}
