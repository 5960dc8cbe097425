package G4

/** kotlin.collections.CollectionsKt under its obfuscated name (the members the callers use). */
object m_2 {
    /** listOfNotNull over a list of nullable values (CollectionsKt.filterNotNull). */
    @JvmStatic
    fun <T : Any> V(elements: List<T?>): List<T> = elements.filterNotNull()
}
