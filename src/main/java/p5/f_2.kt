package p5

/** kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
