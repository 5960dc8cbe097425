/*
 * Immutable class descriptor for kotlinx.serialization built from a DescriptorBuilder's parallel
 * per-element lists. The init block copies those lists once, so later changes to the builder do
 * not show up here. It also builds a name-to-index map for lookups by name. Every per-element
 * getter indexes straight into the copied lists, so an index outside 0 until elementsCount throws.
 * Equality and the hash are based on the serial name, the type parameters and each element's
 * descriptor name and kind. Element names, annotations and optional flags do not take part in
 * equality.
 */
package app.serial

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameterDescriptors: List<SerialDescriptor>,
    builder: DescriptorBuilder
) : SerialDescriptor {
    /**
     * The four element lists are parallel: index i in each one describes the same element.
     */
    private val elementNames: List<String>
    private val elementDescriptors: List<SerialDescriptor>
    private val elementAnnotations: List<List<Annotation>>
    private val elementOptionals: BooleanArray
    private val typeParameterDescriptorList: List<SerialDescriptor>
    private val elementIndices: Map<String, Int>
    private val hashCodeLazy: Lazy<Int>

    init {
        builder.elementNames.toHashSet()
        elementNames = builder.elementNames.toList()
        elementDescriptors = builder.elementDescriptors.toList()
        elementAnnotations = builder.elementAnnotations.toList()
        elementOptionals = builder.elementOptionals.toBooleanArray()
        typeParameterDescriptorList = typeParameterDescriptors.toList()
        // With associate, a duplicated name would map to its last index; the builder rejects
        // duplicates, so each name maps to exactly one position.
        elementIndices = elementNames.withIndex().associate { element ->
            element.value to element.index
        }
        // The hash is computed on first use and only from serialName; descriptors that are equal
        // share a serialName, so they also share this hash.
        hashCodeLazy = lazy { serialName.hashCode() }
    }

    override fun getElementName(index: Int): String = elementNames[index]

    // -3 marks a name that is not an element of this descriptor.
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]
    override val annotations: List<Annotation> get() = emptyList()
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false

    /**
     * elementsCount comes from the constructor, not from the list sizes, so it must not exceed the
     * number of elements added to the builder, or the loop below throws IndexOutOfBoundsException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (typeParameterDescriptorList != other.typeParameterDescriptorList) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared by the serialName and kind of their descriptors only, so two
        // descriptors whose elements have different names can still be equal.
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
            if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy.value

    /**
     * An example of the output: a descriptor "Foo" with elements a and b prints as "Foo(a:
     * kotlin.Int, b: kotlin.String)".
     */
    override fun toString(): String = (0 until elementsCount).joinToString(
        ", ", serialName + "(", ")"
    ) { this.elementNames[it] + ": " + this.elementDescriptors[it].serialName }
}
