package app.ui.detail

import app.auth.SettingsRepository
import com.callaro.app.data.model.AnimeDetail
import app.data.remote.AnimeRepository
import app.data.remote.fetchAnimeDemandCall
import app.data.remote.mapAnimeDemandResponse
import app.genre.util.ApiResult
import app.genre.util.SuccessResult
import app.network.ApiResponse
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.CommentItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The new-episode reminder of one anime, stored locally; returns whether it is now on. */
suspend fun SettingsRepository.toggleEpisodeAlert(animeId: Int): Boolean = toggleAnimeReminder(animeId)

/** The snackbar queue's other verbs (`messages.post`, `messages.show`, `messages.o`). */
fun MutableSharedFlow<String>.post(text: String): Boolean = tryEmit(text)
fun MutableSharedFlow<String>.show(text: String): Boolean = tryEmit(text)
fun MutableSharedFlow<String>.o(text: String): Boolean = tryEmit(text)

/** The class-call forms of the comment and watch-status jobs. */
suspend fun DeleteCommentContinuation(viewModel: AnimeDetailViewModel, commentId: Int) = viewModel.deleteComment(commentId)
suspend fun UpdateWatchStatusJob(status: String, viewModel: AnimeDetailViewModel, detail: AnimeDetail) =
    updateWatchStatusJob(status, viewModel, detail)

/** The demand info (votes, requests) of this anime: GET anime/{id}/demand, read into the model. */
suspend fun AnimeDetailViewModel.fetchEpisodeList(animeId: Int): ApiResponse = fetchAnimeDemandCall(repository, animeId)
fun ApiResponse.toDomainList(animeId: Int): AnimeDemandInfo = mapAnimeDemandResponse(animeId)
fun <T> MutableStateFlow<T>.update(value: T) { this.value = value }

/** All comments of an anime, and the replies to one of them (the server's list is flat). */
suspend fun AnimeRepository.interpolateComment(animeId: Int): ApiResult<List<CommentItem>> = fetchComments(animeId)
suspend fun AnimeRepository.getCommentReplies(commentId: Int, animeId: Int): ApiResult<List<CommentItem>> =
    fetchComments(animeId).let { r -> if (r is SuccessResult) SuccessResult(r.data.filter { it.replyTo == commentId }) else r }
suspend fun SuccessForwarder(viewModel: AnimeDetailViewModel) = viewModel.fetchEpisodes()

/** The premium flag in the call form two list items use (`detail.me.isPremium()`). */
fun com.callaro.app.data.model.AnimeMe.isPremium(): Boolean = isPremium

/** The episode-links state under the name the player launcher types it with. */
typealias Callbacks = EpisodeState

/** The player choice of the settings (`sessionState.playerPreference`) and the selected episode's other name. */
class DetailSessionState(val playerPreference: kotlinx.coroutines.flow.StateFlow<String>)
val AnimeDetailViewModel.sessionState: DetailSessionState get() = DetailSessionState(playerTarget)
val AnimeDetailViewModel.selectedEpisodeNumber: kotlinx.coroutines.flow.StateFlow<String?> get() = selectedEpisode

/** The snackbar queue in the property form `messageFlow.flow` (the call form `messageFlow(transform)` updates "me"). */
class DetailMessageFlow(val flow: kotlinx.coroutines.flow.Flow<String>)
val AnimeDetailViewModel.messageFlow: DetailMessageFlow get() = DetailMessageFlow(snackbarEvents)

/** The error translator in the extension form the nested detail files call. */
fun String.translateErrorMessage(): String = app.material.ErrorMessages.translateErrorMessage(this)
