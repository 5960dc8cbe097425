/*
 * Aliases SerialDescriptor and adds four letter-named extensions, each returning one descriptor
 * member unchanged.
 */
package p5

/** kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor

// SerialDescriptor's members under their obfuscated names.
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun kotlinx.serialization.descriptors.SerialDescriptor.g() = kind

/**
 * Element count: valid indexes for e and a run from zero up to one less than this value.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun kotlinx.serialization.descriptors.SerialDescriptor.i() = elementsCount

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun kotlinx.serialization.descriptors.SerialDescriptor.e(index: Int) = getElementAnnotations(index)

/**
 * The name of the element at the given index.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun kotlinx.serialization.descriptors.SerialDescriptor.a(index: Int) = getElementName(index)
