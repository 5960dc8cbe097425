package s5

/** kotlinx.serialization.json.Json under its obfuscated name. */
typealias c_2 = kotlinx.serialization.json.Json

/** `a` is the Json instance's configuration. */
val kotlinx.serialization.json.Json.a: kotlinx.serialization.json.JsonConfiguration get() = configuration

/** `m` is decodeEnumsCaseInsensitive. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
val kotlinx.serialization.json.JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive
