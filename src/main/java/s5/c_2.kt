package s5

/** kotlinx.serialization.json.Json under its obfuscated name. */
typealias c_2 = kotlinx.serialization.json.Json
