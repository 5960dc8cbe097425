/*
 * Posts a comment on an anime as a JSON body built from the caller's values and returns the raw
 * response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive

internal suspend fun postAnimeCommentCall(
    client: UserRepository,
    animeId: Int,
    comment: String,
    replyTo: Int,
    isSpoiler: Boolean,
    premiumFlair: String?,
): ApiResponse = client.api.post(
    "anime/$animeId/comments",
    kotlinx.serialization.json.JsonObject(
        buildMap {
            put("comment", JsonPrimitive(comment))
            put("reply_to", JsonPrimitive(replyTo))
            // The spoiler flag is sent as 1 or 0, not as a JSON boolean.
            put("is_spoiler", JsonPrimitive(if (isSpoiler) 1 else 0))
            // The flair key is included only when the flair is non-null and non-blank.
            premiumFlair?.takeIf { it.isNotBlank() }?.let { put("premium_flair", JsonPrimitive(it)) }
        },
    ),
)
