package app.ui.detail

import com.callaro.app.data.model.AnimeRating
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.EpisodeMedia

/** State of the selected episode's links: idle, loading, [Ready] or [Failed]. */
interface EpisodeState {
    companion object {
        val Idle: EpisodeState = object : EpisodeState {}
        val Loading: EpisodeState = LoadingState
        fun Ready(media: EpisodeMedia, title: String): EpisodeState = app.ui.detail.Ready(media, title)
        fun Failed(message: String): EpisodeState = app.ui.detail.Failed(message)
    }
}

/** The links of the selected episode are being fetched. */
object LoadingState : EpisodeState

/** The view model's other names for the same types. */
typealias PlaybackIdleReason = EpisodeState
typealias PlaybackStatus = EpisodeState
typealias RatingSummary = AnimeRating
typealias AnimeCommentItem = CommentItem
typealias RelatedAnimeItem = AnimeSummary
