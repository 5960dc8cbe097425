/*
 * Submits a demand vote for the owner's anime through the repository's wrapped API call. The
 * owner's subscribing flag stays true while the call runs. A success adds the vote to the demand
 * info held in the owner's playback state and shows a message. A failure shows the translated
 * error.
 */
package app.ui.detail

import com.callaro.app.data.model.AnimeDemandInfo
import app.data.remote.AnimeRepository
import app.data.remote.RequestAnimeVote
import app.data.remote.ResponseMapper4
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import kotlinx.coroutines.flow.update

class DemandVoteSubmit(private val owner: AnimeDetailViewModel) {
    suspend fun submit() {
        owner.subscribingState.value = true
        when (val result = AnimeRepository.safeApiCall(RequestAnimeVote(owner.repository, owner.animeId, null), ResponseMapper4(24))) {
            is SuccessResult -> {
                // If no info is held yet, a fresh record with one vote is made; otherwise 4 votes
                // becomes 5 and hasVoted is set.
                owner.playbackState.update { current ->
                    current?.copy(votes = current.votes + 1, hasVoted = true)
                        ?: AnimeDemandInfo(animeId = owner.animeId, votes = 1, hasVoted = true)
                }
                owner.messages.show("درخواست شما با موفقیت ثبت شد")
            }
            is FailureResult -> owner.messages.show(AbstractTypedDecoder.translateErrorMessage(result.error))
        }
        // Reached after either branch, so the flag clears on success and failure alike.
        owner.subscribingState.value = false
    }
}
