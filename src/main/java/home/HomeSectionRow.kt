/*
 * Serves as the content lambda of a lazy list. invoke first drops entries whose id repeats, then
 * registers one item per remaining entry, with its key from SectionItemKey and its content from
 * HomeRowItemContent.
 */
package home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.HomeSection
import g2.C_2
import keys.SectionItemKey

/** Row content for a home section; items with an id already seen are left out. */
class HomeSectionRow(
    val section: HomeSection,
    val sectionIndex: Int,
    val navController: C_2,
    val itemSpacing: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // distinctBy keeps the first entry for each id and drops later ones. For example, ids 5,
        // 7, 5 give 5, 7, so count becomes 2.
        val distinct = section.items.distinctBy { it.id }
        val itemKey = SectionItemKey(sectionIndex, 4)
        val itemContent = HomeRowItemContent(distinct, navController, itemSpacing.dp, 4)
        // A null contentType puts every item in one shared type for reuse.
        listScope.items(
            count = distinct.size,
            key = { index -> itemKey(distinct[index]) },
            contentType = { null },
        ) { index ->
            itemContent(this, index)
        }
    }
}
