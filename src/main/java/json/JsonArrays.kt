package json

import app.material.asArray
import app.material.asString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

/** A genre value as a list: a JSON array of names (`["a","b"]`) or one plain name. */
object JsonArrays {
    fun parseList(value: String): List<String> {
        val e = runCatching { Json.parseToJsonElement(value) }.getOrNull()
        if (e is JsonArray) return asArray(e).map { asString(it) }.filter { it.isNotBlank() }
        return listOfNotNull(value.trim().takeIf { it.isNotEmpty() })
    }
}
