package app.net.http2

import com.callaro.app.data.model.AnimeSummary

/**
 * `ItemActionLauncher(callback, 2, item)`: the click of a card, callback(item.id, item.slug).
 * This is kind 2 of DispatchAction in this package, which stays out of the build (its kind 0 drives
 * okhttp's Http2Reader, its kind 9 a browse filter shape that does not exist); once it compiles,
 * this file becomes `typealias ItemActionLauncher = DispatchAction`.
 */
class ItemActionLauncher(private val callback: Any, private val kind: Int, private val item: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val anime = item as AnimeSummary
        (callback as (Int?, String?) -> Unit).invoke(anime.id, anime.slug)
    }
}
