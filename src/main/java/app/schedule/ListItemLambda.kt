package app.schedule

/**
 * ListItemLambda, an R8-merged lambda class with two shapes:
 * - `ListItemLambda(selector, list)`: the contentType lambda of an inlined `items(list, contentType = …)`
 *   with the default `{ null }` folded in (DownloadListContent);
 * - `ListItemLambda(items, navController, state, kind)`: the item content of a lazy list or grid
 *   (LazyListContent kinds 0 and 1, app.order.ScreenCallback kind 5 with kind 2). Their bodies are
 *   in no file of the first commit and no screen builds these lists, so composing one fails loudly.
 */
class ListItemLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    @Suppress("unused") private val navController: Any?,
    @Suppress("unused") private val state: Any?,
    private val content: Boolean,
) : Function1<Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(kind: Int, list: List<*>) : this(kind, list, null, null, false)

    constructor(items: List<*>, navController: Any?, state: Any?, kind: Int) : this(kind, items, navController, state, true)

    /** contentType of item [index]: null, the default of `items`. */
    override fun invoke(index: Any?): Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        if (content) throw UnsupportedOperationException("ListItemLambda kind $kind: no item body in the first commit (${items.size} items)")
        else null
}
