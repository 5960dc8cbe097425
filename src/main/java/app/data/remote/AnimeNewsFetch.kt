/*
 * Fetches news for one anime with a GET to anime/{id}/news and no query.
 */
package app.data.remote

import java.util.Locale

suspend fun animeNewsFetch(repository: UserRepository, animeId: Int): Any? {
    return repository.api.get(String.format(Locale.US, "anime/%d/news", animeId), emptyMap())
}
