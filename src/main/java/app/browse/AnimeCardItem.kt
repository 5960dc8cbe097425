/*
 * Renders the anime summary at a given list index in one of several layouts, chosen by a kind code
 * and an expanded flag. One object is built per list, and its two composable extension functions
 * are called for each index from lazy layout item lambdas. Item needs an object built with the
 * navigation constructor and ItemBox needs one built with the callback constructor, because each
 * casts the shared onClick field to the type its constructor stored.
 */
package app.browse

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.util.AnimeSummaryCard
import app.images.AnimeListItem
import app.material.AnimeGridCard
import app.net.http2.ItemActionLauncher
import com.callaro.app.data.model.AnimeSummary
import home.AnimeSummaryAction

class AnimeCardItem {
    private val kind: Int
    private val items: List<AnimeSummary>
    // Either the click callback (kind 2) or the navigation controller (kinds 0 and 1).
    private val onClick: Any
    private val expanded: Boolean

    /**
     * Fixes kind at 2, so only ItemBox may be called on such an instance; Item's cast of onClick
     * to the navigation controller would throw a ClassCastException.
     */
    constructor(items: ArrayList<AnimeSummary>, onClick: Function2<*, *, *>, expanded: Boolean) {
        this.kind = 2
        this.items = items
        this.onClick = onClick
        this.expanded = expanded
    }

    constructor(items: List<AnimeSummary>, expanded: Boolean, navController: g2.C_2, kind: Int) {
        this.kind = kind
        this.items = items
        this.expanded = expanded
        this.onClick = navController
    }

    @Composable
    fun A.w_2.Item(index: Int) {
        val item = items[index]
        val navController = onClick as g2.C_2
        if (kind == 0) {
            if (expanded) {
                // Each action is remembered under the controller and the item, so recomposition
                // reuses the same object until either changes; only the trailing number differs
                // between the four branches.
                val onItemClick = remember(navController, item) { AnimeSummaryAction(navController, item, 2) }
                AnimeGridCard(item, onItemClick, A.a(this, c_2.e(Modifier, 1f)))
            } else {
                val onItemClick = remember(navController, item) { AnimeSummaryAction(navController, item, 3) }
                AnimeListItem(item, onItemClick, A.a(this, c_2.e(Modifier, 1f)))
            }
        } else {
            if (expanded) {
                val onItemClick = remember(navController, item) { AnimeSummaryAction(navController, item, 6) }
                AnimeSummaryCard(item, onItemClick, c_2.e(Modifier, 1f))
            } else {
                val onItemClick = remember(navController, item) { AnimeSummaryAction(navController, item, 7) }
                AnimeListItem(item, onItemClick, c_2.e(Modifier, 1f))
            }
        }
    }

    @Composable
    fun LazyItemScope.ItemBox(index: Int) {
        val item = items[index]
        val callback = onClick as Function2<*, *, *>
        val onItemClick = remember(callback, item) { ItemActionLauncher(callback, 2, item) }
        AnimeListItem(item, onItemClick, c_2.q(Modifier, if (expanded) 160f else 128f))
    }
}
