/*
 * Locale.US keeps the formatted anime id in ASCII decimal digits.
 */
package app.data.remote

import app.network.ApiResponse
import java.util.Locale

suspend fun rateAnime(repo: UserRepository, animeId: Int): ApiResponse =
    repo.api.request(String.format(Locale.US, "anime/%d/rate", animeId))
