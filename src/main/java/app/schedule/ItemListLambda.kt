package app.schedule

/**
 * ItemListLambda(selector, list): the contentType lambda of an inlined `items(list, contentType = …)`
 * with the default `{ null }` folded in, which is C0.W_2.
 */
typealias ItemListLambda = C0.W_2

/**
 * ItemListLambda(selector) without a list: LazyListContent's key lambdas (2: the list, 3: the grid;
 * a weekly item is keyed by its anime's id) and its grid footer's span (4: the whole row).
 */
fun ItemListLambda(selector: Int): (Any?) -> Any? = when (selector) {
    4 -> { scope -> A.e_2(androidx.compose.foundation.lazy.grid.GridItemSpan((scope as A.K_2).maxLineSpan)) }
    else -> { item -> (item as com.callaro.app.data.model.WeeklyItem).summary.id }
}
