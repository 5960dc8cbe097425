package app.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The server's envelope `{success, message, data, meta, detail}`; a non-2xx status or
 * `success: false` gives success = false. The mappers read the payload as data or body.
 */
class ApiResponse(
    val success: Boolean,
    val message: String = "",
    val data: JsonElement? = null,
    val meta: JsonObject? = null,
    val detail: String? = null,
) {
    val body: JsonElement? get() = data
}
