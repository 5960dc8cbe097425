package app.data.remote

import app.network.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Sends the profile settings to the "settings" endpoint. Only the flags that
 * were set are included; they are sent as 0/1, except the consent flag.
 */
class UpdateProfileSettingsCall(
private val s: UserRepository,
private val revealSensitive: Boolean?,
private val publicProfile: Boolean?,
private val emailNotifications: Boolean?,
private val showActivity: Boolean?,
private val consent: Boolean?,
) {
    /**
     * Flags left null are omitted from the body entirely, so the server only receives the settings
     * the caller chose to change.
     */
    suspend fun run(): ApiResponse {
        val api = s.api
        val body = buildJsonObject {
            // Build the nested settings object once, then include it only if
            // at least one of its fields was actually set by the caller.
            val settings = buildJsonObject {
                publicProfile?.let { put("public_profile", JsonPrimitive(if (it) 1 else 0)) }
                emailNotifications?.let { put("email_notifications", JsonPrimitive(if (it) 1 else 0)) }
                showActivity?.let { put("show_activity", JsonPrimitive(if (it) 1 else 0)) }
            }
            // If all three profile flags are null, the "settings" key is left out instead of being
            // sent as an empty object.
            if (settings.isNotEmpty()) put("settings", settings)
            revealSensitive?.let {
                put("reveal_sensitive", JsonPrimitive(if (it) 1 else 0))
                // revealSensitive is sent twice: once at the top level and once inside
                // "sensitive".
                put("sensitive", buildJsonObject {
                    put("reveal_sensitive", JsonPrimitive(if (it) 1 else 0))
                    // consent is added only when revealing. It defaults to true when not given and
                    // stays a JSON boolean, unlike the 0/1 flags.
                    if (it) put("consent", JsonPrimitive(consent ?: true))
                })
            }
        }
        // Only the request runs on the IO dispatcher; the body is built on the caller's context.
        return withContext(Dispatchers.IO) { api.patchSettings("settings", body) }
    }
}
