package G4

/** kotlin.collections.CollectionsKt under its obfuscated name (the members the callers use). */
object m_2 {
    /**
     * `joinToString` called the compiled way: in [mask], bit 2 takes the default prefix, bit 4 the
     * default postfix and bit 32 the default transform.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> e0(
        iterable: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<*, *>?,
        mask: Int,
    ): String = iterable.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform as ((T) -> CharSequence)?,
    )

    @JvmStatic
    fun <T> g0(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> n0(list: List<T>): T? = list.singleOrNull()

    @JvmStatic
    fun <T> p0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    @JvmStatic
    fun <T> t0(collection: Collection<T>): MutableList<T> = collection.toMutableList()

    @JvmStatic
    fun <T : Any> V(element: T?): List<T> = listOfNotNull(element)

    /** The list form, as ResponseMapper passes a list (CollectionsKt.filterNotNull). */
    @JvmStatic
    fun <T : Any> V(elements: List<T?>): List<T> = elements.filterNotNull()
}
