/*
 * Posts a comment on a news item with a JSON body that holds only the comment text.
 */
package app.data.remote

import kotlinx.serialization.json.JsonPrimitive

internal suspend fun postNewsCommentCall(client: UserRepository, newsId: Int, comment: String) = client.api.post(
    "news/$newsId/comments",
    kotlinx.serialization.json.JsonObject(
        mapOf(
            "comment" to JsonPrimitive(comment),
        ),
    ),
)
