package app.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal fun JsonElement?.jsonItems(): List<JsonElement> = app.material.asArray(this)

internal fun JsonElement?.asJsonObjectOrNull(): JsonObject? = app.material.asObject(this)

internal fun JsonElement?.stringValue(): String = app.material.asString(this)

internal fun JsonElement?.intValue(): Int = app.material.asInt(this)

internal fun JsonElement?.booleanValue(): Boolean = app.material.asBoolean(this)

/** Thrown by a mapper when the payload is not the object it needs. */
class InvalidResponseException(message: String) : RuntimeException(message)
