package app.data.remote

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavOptionsBuilder
import app.auth2.UiState
import app.download.DownloadItem
import app.network.ApiResponse
import app.util.asInt
import app.util.asJsonObject
import com.callaro.app.data.model.AnimeMe
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterAnimeAppearance
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.ServerDownloadEntry
import `is`.xyz.mpv.MPVNode

/**
 * Small lambdas used across the app; [id] selects which one runs.
 */
class InlineLambda(private val id: Int) : (Any?) -> Any? {
    /**
     * Each id expects one argument type, and any other type throws ClassCastException. Every id
     * above 28 takes a ServerDownloadEntry.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val res = arg as ApiResponse
                val data = res.data.asJsonObject()
                data?.get("unread").asInt()
            }
            1 -> (arg as ApiResponse).success
            // Clears the forgot-password state: success flag, error, reset token, code and new
            // password.
            2 -> (arg as UiState).copy(
                forgotSentMessage = null,
                error = null,
                resetToken = "",
                resetNewPassword = "",
            )
            // Builds a content transform that fades and slides in vertically while the old content
            // fades and slides out.
            3 -> {
                // Offsets are handled by the cases 4 and 5 below.
                @Suppress("UNCHECKED_CAST")
                val enterOffset = InlineLambda(4) as (Int) -> Int
                @Suppress("UNCHECKED_CAST")
                val exitOffset = InlineLambda(5) as (Int) -> Int
                (fadeIn() + slideInVertically(initialOffsetY = enterOffset)) togetherWith
                    (fadeOut() + slideOutVertically(targetOffsetY = exitOffset))
            }
            // New content enters from 1/12 of its height below. For example, a height of 600 gives
            // an offset of 50.
            4 -> (arg as Int) / 12
            // Old content exits 1/12 of its height upward; a height of 600 gives -50.
            5 -> -(arg as Int) / 12
            6 -> (arg as UiState).copy(forgotSentMessage = (arg as UiState).forgotSentMessage ?: "", error = null)
            7 -> MPVNode.b(arg as MPVNode)
            8 -> MPVNode.a(arg as Map.Entry<*, *>)
            9 -> (arg as CharacterAnimeAppearance).id
            10 -> (arg as CharacterBrief).id
            // The item spans the full row, whatever the current column count.
            11 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
            12 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            // The prefixes "rel-news-", "sim-" and "ch-" keep these keys distinct when ids of
            // different kinds are equal.
            13 -> "rel-news-${(arg as NewsItem).id}"
            14 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            15 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            16 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            17 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            18 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            19 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            20 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            21 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            22 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            23 -> "sim-${(arg as AnimeSummary).id}"
            24 -> "ch-${(arg as CharacterBrief).id}"
            25 -> (arg as AnimeMe).copy(inWatchlist = false, watchStatus = "")
            26 -> {
                (arg as SemanticsPropertyReceiver).contentDescription = "در حال بارگذاری"
                Unit
            }
            // Cases 27 and 28 both key a DownloadItem by its id.
            27 -> (arg as DownloadItem).id
            28 -> (arg as DownloadItem).id
            else -> {
                // The key joins anime, download time and episode with "|", so the same episode
                // downloaded at two times gets two keys.
                val entry = arg as ServerDownloadEntry
                "${entry.animeId}|${entry.downloadedAt}|${entry.episode}"
            }
        }
    }
}

/** Navigation with one of these lambdas as the options builder (ids 19 and 20 set launchSingleTop). */
fun androidx.navigation.NavController.navigate(route: String, builder: InlineLambda) = navigate(route) { builder(this) }
