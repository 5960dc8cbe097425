package app.browse

import com.callaro.app.data.model.FilterOption

data class FilterState(val hub: FilterCategory = FilterCategory.ALL, val search: String = "", val genres: Set<String> = emptySet(), val genre: FilterOption? = null, val type: FilterOption? = null, val status: FilterOption? = null, val rating: FilterOption? = null, val sort: FilterOption? = null, val order: String = "desc", val year: String? = null, val minScore: String? = null, val season: String? = null, val accessPolicy: String? = null) {

    /** [countActive] under the name ContentScreen's filter icon calls. */
    fun activeCount(): Int = countActive()

    /** The names the filter tabs and chips read (ScreenContentLambda 2/3): the hub, the genre set, the single genre. */
    val category: FilterCategory get() = hub
    val options: Set<String> get() = genres
    val selectedOption: FilterOption? get() = genre

    // Counts the filters that are set; the order is not counted
    fun countActive(): Int {
        // A non-empty genres set takes precedence: two genres count 2, even if genre is also set.
        val count = if (genres.isNotEmpty()) genres.size else if (genre != null) 1 else 0
        val countNonNull = listOfNotNull(type, status, rating, sort).size + count
        // Blank strings are ignored, so a year of "" adds nothing.
        val count2 = listOfNotNull(year, minScore, season, accessPolicy).count { !it.isBlank() }
        val total = countNonNull + count2
        // A non-blank search adds exactly one, whatever its length.
        return total + if (search.isBlank()) 0 else 1
    }
}
