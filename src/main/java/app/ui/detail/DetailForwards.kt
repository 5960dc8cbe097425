package app.ui.detail

import app.auth.SettingsRepository
import com.callaro.app.data.model.AnimeDetail
import kotlinx.coroutines.flow.MutableSharedFlow

/** The new-episode reminder of one anime, stored locally; returns whether it is now on. */
suspend fun SettingsRepository.toggleEpisodeAlert(animeId: Int): Boolean = toggleAnimeReminder(animeId)

/** The snackbar queue's other verbs (`messages.post`, `messages.show`). */
fun MutableSharedFlow<String>.post(text: String): Boolean = tryEmit(text)
fun MutableSharedFlow<String>.show(text: String): Boolean = tryEmit(text)

/** The class-call forms of the comment and watch-status jobs. */
suspend fun DeleteCommentContinuation(viewModel: AnimeDetailViewModel, commentId: Int) = viewModel.deleteComment(commentId)
suspend fun UpdateWatchStatusJob(status: String, viewModel: AnimeDetailViewModel, detail: AnimeDetail) =
    updateWatchStatusJob(status, viewModel, detail)
