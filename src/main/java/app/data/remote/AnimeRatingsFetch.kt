/*
 * Fetches anime/{id}/ratings for one anime with a GET and no query.
 */
package app.data.remote

import java.util.Locale

suspend fun animeRatingsFetch(repository: UserRepository, animeId: Int): Any? {
    return repository.api.get(String.format(Locale.US, "anime/%d/ratings", animeId), emptyMap())
}
