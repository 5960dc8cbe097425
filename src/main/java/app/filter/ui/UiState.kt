package app.filter.ui

/** Search screen state: [instant] holds the type-ahead hits, [results] the full search results. */
data class UiState(
    val loading: Boolean,
    val instant: List<BrowseItem>,
    val results: List<BrowseItem>,
    val total: Int,
    val fullMode: Boolean,
    val filters: SearchFilters,
    val error: String?,
)
