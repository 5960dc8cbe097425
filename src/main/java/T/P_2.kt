package T

/**
 * T.P_2: the R8-merged key lambda of the inlined `LazyListScope.items(list, key = …)`:
 * `{ index -> key(list[index]) }`; args (key, R8 lambda selector, list). The key function is any
 * one-argument function (the merged key classes take `Any` or `Any?`).
 */
class P_2(key: Function1<Nothing, Any?>, @Suppress("unused") private val selector: Int, private val list: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    private val key = key as (Any?) -> Any?
    override fun invoke(index: Int): Any = key(list[index])!!
}
