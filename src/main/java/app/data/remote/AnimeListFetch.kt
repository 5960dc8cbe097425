/*
 * Turns optional filters into a query map and sends a GET for a page of the anime list through the
 * repository's API client.
 */
package app.data.remote

suspend fun animeListFetch(
    repository: UserRepository,
    search: String?,
    genre: String?,
    genres: String?,
    type: String?,
    status: String?,
    rating: String?,
    orderBy: String?,
    sort: String?,
    year: String?,
    minScore: String?,
    view: String?,
    category: String?,
    season: String?,
    accessPolicy: String?,
    page: Int
): Any? {
    // A filter is added only when it is non-null and non-blank, so an empty string sends no key at
    // all.
    val query = buildMap<String, String> {
        if (!search.isNullOrBlank()) put("search", search)
        if (!genre.isNullOrBlank()) put("genre", genre)
        if (!genres.isNullOrBlank()) put("genres", genres)
        if (!type.isNullOrBlank()) put("type", type)
        if (!status.isNullOrBlank()) put("status", status)
        if (!rating.isNullOrBlank()) put("rating", rating)
        if (!orderBy.isNullOrBlank()) put("order_by", orderBy)
        if (!sort.isNullOrBlank()) put("sort", sort)
        if (!year.isNullOrBlank()) put("year", year)
        if (!minScore.isNullOrBlank()) put("min_score", minScore)
        if (!view.isNullOrBlank()) put("view", view)
        if (!category.isNullOrBlank()) put("category", category)
        if (!season.isNullOrBlank()) put("season", season)
        if (!accessPolicy.isNullOrBlank()) put("access_policy", accessPolicy)
        // The adult filter comes from the repository rather than the caller.
        if (repository.shouldHideAdult()) put("hide_adult", "1")
        // The page and the fixed limit of 50 are always sent, even when no filter is given.
        put("page", page.toString())
        put("limit", "50")
    }
    return repository.api.get("anime", query)
}
