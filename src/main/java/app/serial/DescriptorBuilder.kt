/*
 * Builds up the element data for a ClassSerialDescriptor, which reads the public lists directly.
 * Each addElement call appends one entry to every list, so they stay parallel and indexed by
 * insertion order. The call rejects duplicate names.
 */
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder(
    val serialName: String
) {
    val elementNames: ArrayList<String> = ArrayList()
    /**
     * Used only to detect duplicate element names; insertion order is kept by elementNames.
     */
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptionals: ArrayList<Boolean> = ArrayList()

    fun addElement(elementName: String, elementDescriptor: SerialDescriptor) {
        val annotations = emptyList<Annotation>()
        // The duplicate check runs before any list is appended, so a rejected name throws
        // IllegalArgumentException and leaves the lists at equal lengths.
        require(elementNameSet.add(elementName)) {
            "Element with name '$elementName' is already registered in " + this.serialName
        }
        elementNames.add(elementName)
        elementDescriptors.add(elementDescriptor)
        elementAnnotations.add(annotations)
        // Every element is added with no annotations and as required; this method offers no way to
        // change either.
        elementOptionals.add(false)
    }
}
