package A

/**
 * A.A_2: the R8-merged key lambda of the inlined `LazyGridScope.items(list, key = …)`:
 * `{ index -> key(list[index]) }`; args (key, R8 lambda selector, list).
 */
class A_2(private val key: Function1<Any?, Any?>, selector: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])!!
}
