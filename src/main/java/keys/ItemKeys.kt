package keys

import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.WeeklyItem

/** Lazy-row keys of the home rows by kind: 8 news, 11 weekly items, 13 continue-watching entries. */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        8 -> "news-${(item as NewsItem).id}"
        11 -> "weekly-${(item as WeeklyItem).summary.id}"
        13 -> (item as ContinueItem).let { "continue-${it.animeId}-${it.episodeId}" }
        else -> item.hashCode()
    }
}
