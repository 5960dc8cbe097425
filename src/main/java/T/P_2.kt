package T

/**
 * T.P_2: the R8-merged key lambda of the inlined `LazyListScope.items(list, key = …)`:
 * `{ index -> key(list[index]) }`; args (key, R8 lambda selector, list).
 */
class P_2(private val key: Function1<Any?, Any?>, @Suppress("unused") private val selector: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])!!
}
