package app.ticket

/**
 * An empty userItems makes every index out of range, so every call throws.
 */
class ListIndexLambda(private val kind: Int, private val userItems: List<*>) : Function1<Int, Any?> {
    // Every kind reads the item at the index (failing when it is out of range) and yields no value
    override fun invoke(index: Int): Any? {
        return kind.let { when (it) {
            0 -> { userItems[index]; null }
            1 -> { userItems[index]; null }
            2 -> { userItems[index]; null }
            else -> { userItems[index]; null }
        } }
    }
}
