package util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A single object payload read as a list of one. */
fun toElementList(root: JsonObject): List<JsonElement> = listOf(root)
