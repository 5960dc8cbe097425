package app.schedule

/**
 * ListItemLambda, an R8-merged lambda class with two shapes:
 * - `ListItemLambda(selector, list)`: the contentType lambda of an inlined `items(list, contentType = …)`
 *   with the default `{ null }` folded in (DownloadListContent);
 * - `ListItemLambda(items, navController, state, kind)`: the item content of a lazy list or grid.
 *   Kinds 0 (list) and 1 (grid) are LazyListContent's: the weekly card of item [index], in the
 *   region of the screen state [state] holds, opening the anime's page. Kind 2
 *   (app.order.ScreenCallback kind 5) has its body in no file of the first commit: it fails loudly.
 */
class ListItemLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val navController: Any?,
    private val state: Any?,
    private val content: Boolean,
) : Function1<Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    constructor(kind: Int, list: List<*>) : this(kind, list, null, null, false)

    constructor(items: List<*>, navController: Any?, state: Any?, kind: Int) : this(kind, items, navController, state, true)

    /** Kotlin's function casts check this arity: 4 for the item content shape, 1 for contentType. */
    override val arity: Int get() = if (content) 4 else 1

    /** contentType of item [index]: null, the default of `items`. */
    override fun invoke(index: Any?): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        if (!content) return null
        if (kind != 0 && kind != 1) throw UnsupportedOperationException("ListItemLambda kind $kind: no item body in the first commit (${items.size} items)")
        val item = items[index as Int] as com.callaro.app.data.model.WeeklyItem
        val region = ((state as androidx.compose.runtime.State<*>).value as DaySelectionState).region
        val onClick = WeeklyItemLoader(navController as androidx.navigation.NavController, item, kind) as () -> Unit
        app.util.WeeklyItemCard(item, region, onClick, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}
