package app.data.remote

class NewsLoader(
    private val repository: UserRepository,
    private val newsId: Int
) {

    /**
     * Returns the raw response for news/newsId without mapping it.
     */
    suspend fun load(): Any? {
        return repository.api.get(
            path = "news/$newsId",
            emptyMap()
        )
    }
}
