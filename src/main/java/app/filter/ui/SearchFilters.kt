package app.filter.ui

/** Optional search filters; a null value means the filter is not set. */
data class SearchFilters(
    val type: String? = null,
    val status: String? = null,
    val sort: String? = null,
    val order: String? = null,
    val rating: String? = null,
    val minScore: String? = null,
    val year: String? = null,
    val genre: String? = null,
) {
    /**
     * An empty string still counts as set; only null means off.
     */
    fun hasAny(): Boolean =
        type != null || status != null || sort != null || order != null ||
            rating != null || minScore != null || year != null || genre != null
}
