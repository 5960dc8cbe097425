package app.data.remote

import com.callaro.app.data.model.AnimeMe

/** The user's data once the anime has left the watch list. */
class ClearWatchStatus : (AnimeMe) -> AnimeMe {
    override fun invoke(me: AnimeMe): AnimeMe = me.copy(inWatchlist = false, watchStatus = "")
}

/** The user's data once the anime is on the watch list under [status]. */
class UpdateWatchStatus(private val status: String) : (AnimeMe) -> AnimeMe {
    override fun invoke(me: AnimeMe): AnimeMe = me.copy(inWatchlist = true, watchStatus = status)
}
