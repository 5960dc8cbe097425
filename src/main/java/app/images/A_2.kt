package app.images

/**
 * The search-history chips' click actions (AnimeDetailSections kind 10): kind 5 selects the query,
 * kind 6 removes it; each hands the chip's query to its callback.
 */
class A_2(kind: Int, private val query: String, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() = callback(query)
}
