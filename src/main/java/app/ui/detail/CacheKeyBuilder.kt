/*
 * Builds keys from an index-like first argument and an item second argument, and kind picks the
 * format; kind 0 only casts its arguments and returns Unit.
 */
package app.ui.detail

import app.episode.PlayerEpisode
import app.ui.newsdetail.HtmlTableData
import com.callaro.app.data.model.AnimeSummary

internal class CacheKeyBuilder(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            p1 as Boolean
            p2 as String
            Unit
        }
        // Example: index 3 with anime id 42 gives "trend-42-3".
        1 -> {
            val index = p1 as Int
            val anime = p2 as AnimeSummary
            "trend-${anime.id}-${index}"
        }
        2 -> {
            val tableIndex = p1 as Int
            val table = p2 as HtmlTableData
            "table_$tableIndex"
        }
        // Only the first 15 characters of data feed the hash, so strings with the same prefix at
        // the same index give the same key.
        3 -> {
            val partIndex = p1 as Int
            val data = p2 as String
            "p_${partIndex}_${data.take(15).hashCode()}"
        }
        4 -> {
            val jndex = p1 as Int
            val src = p2 as String
            "video_${jndex}_${src}"
        }
        5 -> {
            val index = p1 as Int
            val url = p2 as String
            "img_${index}_${url}"
        }
        else -> {
            val episode = p1 as Int
            val server = p2 as Pair<PlayerEpisode, Number>
            val item = server.first
            val matchIdx = server.second.toInt()
            "ep-${item.episodeId}-$matchIdx-${item.number}"
        }
    }
}

/** The image-gallery key of app.player.PlayerCallback case 14 (kind 5: index and URL) under its other name. */
internal typealias ImageKeyLambda = CacheKeyBuilder
