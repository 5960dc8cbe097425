/*
 * Builds the query for one page of news and sends it through the repository's api as a "news"
 * request, leaving out search and tag when blank and the anime id unless it is positive.
 */
package app.data.remote

internal class NewsPageFetcher(
    private val repository: AnimeRepository,
    private val page: Int,
    private val limit: Int,
    private val search: String?,
    private val tag: String?,
    private val animeId: Int?
) {

    suspend fun fetch(): Any? {
        val build = buildMap<String, String> {
            put("page", page.toString())
            put("limit", limit.toString())
            search?.let { if (!it.isBlank()) put("search", it) }
            tag?.let { if (!it.isBlank()) put("tag", it) }
            animeId?.let { if (it > 0) put("anime_id", it.toString()) }
        }
        return repository.api.request("news", build)
    }

}
