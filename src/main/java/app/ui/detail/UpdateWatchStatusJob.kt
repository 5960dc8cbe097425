/*
 * Applies a watch-status change for one anime and reports the outcome. A blank status removes the
 * anime from the watchlist, and any other status is sent as an update. On success the matching
 * ClearWatchStatus or UpdateWatchStatus event goes to messageFlow before a confirmation text is
 * emitted. On failure only an error text derived from the response message is emitted.
 */
package app.ui.detail

import app.data.remote.ClearWatchStatus
import app.data.remote.UpdateWatchStatus
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.JsonUtils
import com.callaro.app.data.model.AnimeDetail

internal suspend fun updateWatchStatusJob(
    status: String,
    viewModel: AnimeDetailViewModel,
    detail: AnimeDetail,
) {
    val response =
        if (status.isBlank()) {
            // The blank check is repeated after the call, so a successful removal and a successful
            // update report different events and texts.
            viewModel.repository.removeFromWatchlist(detail.animeId)
        } else {
            viewModel.repository.updateStatus(detail.animeId, status)
        }

    when (response) {
        is SuccessResult -> {
            if (status.isBlank()) {
                viewModel.messageFlow(ClearWatchStatus())
                viewModel.messages.tryEmit("از واچ\u200cلیست حذف شد")
            } else {
                viewModel.messageFlow(UpdateWatchStatus(status))
                // Any status outside the four listed values gets the last, default label.
                val label =
                    when (status) {
                        "watching" -> "در حال تماشا"
                        "completed" -> "تکمیل‌شده"
                        "on_hold" -> "متوقف‌شده"
                        "dropped" -> "رهاشده"
                        else -> "بعداً می‌بینم"
                    }
                viewModel.messages.tryEmit("به «$label» اضافه شد")
            }
        }

        is FailureResult -> viewModel.messages.tryEmit(JsonUtils.errorMessage(response.message))
    }
}
