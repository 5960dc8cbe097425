package G4

/** kotlin.collections.CollectionsKt under its obfuscated name: `F` is `listOf`, `E` is `lastIndex`. */
object n_2 {
    @JvmStatic
    fun <T> F(vararg elements: T): List<T> = listOf(*elements)

    /** `F(array)` from Kotlin (an array passed whole, as Java passes it): its elements. */
    @JvmStatic @JvmName("asListOf")
    fun <T> F(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> E(list: List<T>): Int = list.lastIndex
}
