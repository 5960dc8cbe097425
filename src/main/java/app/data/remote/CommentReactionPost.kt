/*
 * Posts an emoji reaction to comments/{id}/reaction as a JSON body with a single field.
 */
package app.data.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun commentReactionPost(repository: UserRepository, commentId: Int, emoji: String): Any? = repository.api.post("comments/$commentId/reaction", buildJsonObject { put("emoji", emoji) })
