package app.browse

import com.callaro.app.data.model.FilterSchema

/**
 * Load-more requests page + 1, so page must be the last page loaded.
 */
data class UiState(val items: List<Any>, val page: Int, val total: String, val hasNext: Boolean, val totalPages: Int, val loading: Boolean, val loadingMore: Boolean, val error: String?, val schema: FilterSchema, val genreOptions: List<String>, val filter: FilterState)
