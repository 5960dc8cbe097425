package G4

/** kotlin.collections.SetsKt under its obfuscated name: `t` is `minus`, `u` is `plus`. */
object I_2 {
    @JvmStatic
    fun <T> t(set: Set<T>, element: T): Set<T> = set - element

    @JvmStatic
    fun <T> u(set: Set<T>, element: T): Set<T> = set + element
}
