@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package s5

/** kotlinx.serialization.json.JsonNames under its obfuscated name. */
typealias p_2 = kotlinx.serialization.json.JsonNames
