package C0

import androidx.compose.ui.layout.Placeable

/**
 * C0.W_2: an R8-merged lambda class, told apart by its selector. Selectors 5, 6 and 7 are the
 * contentType lambdas of inlined `items(list, contentType = …)`, whose bodies R8 folded away: they
 * give `null`, the contentType `items` uses by default (it only groups item reuse). Selector 9 is
 * the placement block of a measure policy: every placeable at (0, 0).
 */
class W_2(private val selector: Int, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (selector) {
        9 -> {
            val scope = arg as Placeable.PlacementScope
            for (placeable in list) with(scope) { (placeable as Placeable).place(0, 0) }
        }
        else -> null
    }
}
