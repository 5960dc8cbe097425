/*
 * Sends a profile PATCH with the full name, adding bio and interests only when they are not null.
 */
package app.data.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun UserRepository.updateProfile(name: String, bio: String?, interests: String?) = api.patch(
    "profile",
    buildJsonObject {
        put("fullname", name)
        bio?.let { put("bio", it) }
        interests?.let { put("interests", it) }
    }
)
