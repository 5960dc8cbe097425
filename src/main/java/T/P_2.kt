package T

/**
 * T.P_2: the R8-merged key lambda of the inlined `LazyListScope.items(list, key = …)`:
 * `{ index -> key(list[index]) }`; args (key, R8 lambda selector, list). The key function is any
 * one-argument function (the merged key classes take `Any` or `Any?`); a two-argument key is the
 * inlined `itemsIndexed(list, key = …)`: `{ index -> key(index, list[index]) }`.
 */
class P_2(private val key: Function<Any?>, selector: Int, private val list: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (key) {
        is Function2<*, *, *> -> (key as (Any?, Any?) -> Any?)(index, list[index])
        else -> (key as (Any?) -> Any?)(list[index])
    }!!
}
