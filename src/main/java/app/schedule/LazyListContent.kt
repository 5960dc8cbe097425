/*
 * Fills a lazy container's scope with one entry per element of items, followed by a footer. kind
 * picks between two scope types: 0 casts the argument to A.p_2 and adds gridFooter, and any other
 * value casts it to z.e_2 and adds listFooter under the key "end". navController and state reach
 * only ListItemLambda, which builds each entry's content.
 */
package app.schedule

import T.a0_2
import z.o
import A.o

class LazyListContent(
    @JvmField val items: List<*>,
    @JvmField val navController: g2.C_2,
    @JvmField val state: a0_2,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val scope = value as A.p_2
                val key = ItemListLambda(3)
                val count = items.size
                val keyFactory = A.A_2(key, 3, items)
                val contentType = ItemTypeLambda(1, items)
                val itemContent = ListItemLambda(items, navController, state, 1)
                scope.o(count, keyFactory, contentType, b0.a_2(699646206, itemContent, true))
                // The footer is added after the items even when items is empty, so a count of 0
                // still leaves the footer in place.
                A.n(scope, null, ItemListLambda(4), ScheduleSingletons.gridFooter, 5)
                return Unit
            }
            else -> {
                val scope = value as z.e_2
                val key = ItemListLambda(2)
                val count = items.size
                val keyFactory = A.A_2(key, 2, items)
                val contentType = ItemTypeLambda(0, items)
                val itemContent = ListItemLambda(items, navController, state, 0)
                scope.o(count, keyFactory, contentType, b0.a_2(-632812321, itemContent, true))
                z.n(scope, "end", ScheduleSingletons.listFooter, 2)
                return Unit
            }
        }
    }
}
