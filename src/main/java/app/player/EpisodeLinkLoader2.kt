/*
 * Requests the media links for request's episode label off the main thread and turns the reply
 * into a next-episode state on activity. A login or premium requirement gives BlockedEpisode. No
 * pickable URL or a failed request gives FailedState. Otherwise it gives ReadyState with the
 * chosen URL, a built title and that link's label. Each branch reports through
 * updateNextEpisodeState once.
 */
package app.player

import app.data.remote.StreamMediaRequest
import app.episode.EpisodeUtils
import app.episode.PlayerEpisode
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the next episode's media links and reports the outcome to [PlayerActivity]. */
internal class EpisodeLinkLoader2(
    private val activity: PlayerActivity,
    private val request: PlayerEpisode,
) {
    suspend fun load() {
        val repository = activity.repository
        val animeId = activity.animeId
        val episode = request.label

        // StreamMediaRequest runs on Dispatchers.IO, and load resumes on the caller's context once
        // it returns a result.
        val result = withContext(
            Dispatchers.IO,
            StreamMediaRequest(animeId, null, repository, episode),
        )

        when (result) {
            is SuccessResult -> {
                val data = result.data
                when {
                    // needLogin is checked before premiumLocked, so a reply with both flags set
                    // reports the login case; a blank server message falls back to a fixed text in
                    // either case.
                    data.needLogin -> {
                        val message = data.message.ifBlank { "برای ادامه تماشا وارد حساب شوید" }
                        activity.updateNextEpisodeState(BlockedEpisode(request, message))
                    }
                    data.premiumLocked -> {
                        val message = data.message.ifBlank { "قسمت بعدی ویژه کاربران اشتراک است" }
                        activity.updateNextEpisodeState(BlockedEpisode(request, message))
                    }
                    else -> {
                        val json = EpisodeUtils.json
                        val candidates = data.links.map { it.label to it.url }
                        // Candidates are (label, url) pairs, ranked by the player's
                        // preferredQuality; a null pick is reported as a failure.
                        val url = EpisodeUtils.pickMediaUrl(
                            candidates,
                            activity.preferredQuality,
                            activity,
                        )
                        if (url == null) {
                            activity.updateNextEpisodeState(FailedState(request, "لینک قسمت بعدی دریافت نشد"))
                        } else {
                            // The label is taken from the first link whose URL equals the picked
                            // one, and is empty if none matches.
                            val linkLabel = data.links.firstOrNull { it.url == url }?.label.orEmpty()
                            // animeNameFa is used unless blank, then animeNameEn; the episode name
                            // falls back to the request's number when episodeLabel is blank.
                            val animeTitle = data.animeNameFa.ifBlank { data.animeNameEn }
                            val episodeName = data.episodeLabel.ifBlank { request.number }
                            // Parts join with an em dash. Anime title A with episode 3 gives "A —
                            // <prefix> 3", and a blank anime title leaves only "<prefix> 3".
                            val title = buildString {
                                if (animeTitle.isNotBlank()) append(animeTitle)
                                if (episodeName.isNotBlank()) {
                                    if (isNotEmpty()) append(" — ")
                                    append("قسمت ").append(episodeName)
                                }
                                // Reached only when both parts were blank, so the title always
                                // holds at least the episode prefix.
                                if (isEmpty()) {
                                    append("قسمت ").append(request.number)
                                }
                            }
                            activity.updateNextEpisodeState(ReadyState(request, url, title, linkLabel))
                        }
                    }
                }
            }
            is FailureResult -> {
                activity.updateNextEpisodeState(FailedState(request, AbstractTypedDecoder.errorMessage(result.message)))
            }
        }
    }
}
