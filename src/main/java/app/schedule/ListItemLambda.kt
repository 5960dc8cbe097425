package app.schedule

/**
 * `ListItemLambda(kind, list)`: the contentType lambda of an inlined `items(list, contentType = …)`
 * whose body R8 folded away (DownloadListContent's server section passes kind 5): it gives `null`,
 * the contentType `items` uses by default, as C0.W_2 does.
 */
class ListItemLambda(@Suppress("unused") private val kind: Int, @Suppress("unused") private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
