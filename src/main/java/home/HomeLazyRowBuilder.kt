/*
 * Adds a run of items to a lazy list, choosing the key selector and row content by entry. Entries
 * 0 to 2 read a list handed to the second constructor. The HomeData constructor fixes entry 3,
 * which reads the news list from the home data when invoke runs. Every item gets a key from its
 * element, a null content type, and a HomeRowItem that receives the same list, padding and click
 * callback.
 */
package home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.NewsItem
import g2.C_2
import keys.ItemKeys
import rowkeys.RowKeys

/**
 * Fills a lazy row with the items of a list; entry 3 takes the news of the home data.
 */
class HomeLazyRowBuilder : (LazyListScope) -> Unit {

    @JvmField val entry: Int
    /**
     * Holds a List for entries 0 to 2 and a HomeData for entry 3. The second constructor must get
     * an entry from 0 to 2: any other value reaches the news branch, which casts this source to
     * HomeData and throws ClassCastException.
     */
    @JvmField val source: Any
    @JvmField val onItemClick: C_2
    @JvmField val contentPadding: Float

    constructor(source: HomeData, onItemClick: C_2, contentPadding: Float) {
        this.entry = 3
        this.source = source
        this.onItemClick = onItemClick
        this.contentPadding = contentPadding
    }

    constructor(source: List<*>, contentPadding: Float, onItemClick: C_2, entry: Int) {
        this.entry = entry
        this.source = source
        this.contentPadding = contentPadding
        this.onItemClick = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (entry) {
            0 -> {
                val keySelector = ItemKeys(11)
                val list = source as List<Any?>
                // Each key is computed from the element at its index, so an item keeps its
                // identity when the list is reordered. The constant null content type puts every
                // item in the same reuse group.
                scope.items(
                    list.size,
                    { index -> keySelector(list[index]) },
                    { null },
                    HomeRowItem(list, contentPadding, onItemClick, 1),
                )
            }
            1 -> {
                val keySelector = ItemKeys(13)
                val list = source as List<Any?>
                scope.items(
                    list.size,
                    { index -> keySelector(list[index]) },
                    { null },
                    HomeRowItem(list, contentPadding, onItemClick, 2),
                )
            }
            2 -> {
                val keySelector = RowKeys(1)
                val list = source as List<Any?>
                scope.items(
                    list.size,
                    { index -> keySelector(list[index]) },
                    { null },
                    HomeRowItem(list, contentPadding, onItemClick, 3),
                )
            }
            else -> {
                // The news list is read from HomeData when invoke runs, not when the builder is
                // constructed. Its HomeRowItem takes onItemClick before the padding, which is the
                // reverse of the other branches.
                val news: List<NewsItem> = (source as HomeData).news
                val keySelector = ItemKeys(8)
                scope.items(
                    news.size,
                    { index -> keySelector(news[index]) },
                    { null },
                    HomeRowItem(news, onItemClick, contentPadding, 0),
                )
            }
        }
    }
}

/** The row builder under the name the section rows use. */
typealias HomeRowItems = HomeLazyRowBuilder
