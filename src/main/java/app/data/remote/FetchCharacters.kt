package app.data.remote

class FetchCharacters(private val repository: UserRepository, private val page: Int, private val search: String?) {
    suspend operator fun invoke(): ApiResponse {
        // Page size fixed at 30; null or blank search omits the parameter.
        val query = buildMap {
            put("page", page.toString())
            put("limit", "30")
            if (!search.isNullOrBlank()) put("search", search)
        }
        return repository.api.get("characters", query)
    }
}
