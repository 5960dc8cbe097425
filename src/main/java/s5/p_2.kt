@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package s5

/** kotlinx.serialization.json.JsonNames under its obfuscated name. */
typealias p_2 = kotlinx.serialization.json.JsonNames

/** The alternative names, called as the annotation's Java accessor `names()`. */
fun kotlinx.serialization.json.JsonNames.names(): Array<out String> = names
