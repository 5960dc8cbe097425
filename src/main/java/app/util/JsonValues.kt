/*
 * Extension forms of app.material's asObject, asString and asInt on a nullable JsonElement.
 */
package app.util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun JsonElement?.asJsonObject(): JsonObject? = app.material.asObject(this)

fun JsonElement?.asString(): String = app.material.asString(this)

fun JsonElement?.asInt(): Int = app.material.asInt(this)
