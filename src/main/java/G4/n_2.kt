package G4

/** kotlin.collections.CollectionsKt under its obfuscated name: `F` is `listOf`, `E` is `lastIndex`. */
object n_2 {
    @JvmStatic
    fun <T> F(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> E(list: List<T>): Int = list.lastIndex
}
