/*
 * Sends a vote for one anime to anime/{id}/rate.
 */
package app.data.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

suspend fun animeRate(repository: UserRepository, score: Int, animeId: Int): Any? {
    val body = buildJsonObject {
        // A score of 8 or above sends 1 and anything lower sends -1, so 7 gives -1.
        put("score", if (score >= 8) 1 else -1)
    }
    return repository.api.post(String.format(Locale.US, "anime/%d/rate", animeId), body)
}
