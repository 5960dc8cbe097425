@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package t5

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * kotlinx.serialization's JSON names-map helpers (internal to the library) under their obfuscated
 * name, for the copy of the names-map builder in ActionDispatcher case 26.
 */
object k_2 {
    /** The naming strategy the json applies to a class's property names (none for other kinds). */
    @JvmStatic
    fun k(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Registers [name] for element [index]; a name given to two elements is an error. */
    @JvmStatic
    fun c(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        map[name]?.let { other ->
            throw SerializationException(
                "The suggested name '$name' for ${descriptor.getElementName(index)} is already one of the names for " +
                    "${descriptor.getElementName(other)} in $descriptor"
            )
        }
        map[name] = index
    }
}
