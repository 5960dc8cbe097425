package app.episode

import android.content.Context
import app.media.pickLink
import com.callaro.app.data.model.MediaLink
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object EpisodeUtils {

    /**
     * ignoreUnknownKeys lets extra JSON fields through, and isLenient accepts input that is not
     * strict JSON.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }
    val episodeSerializer = ListSerializer(PlayerEpisode.serializer())

    fun parseMediaLinks(raw: String?): List<PlayerEpisode> {
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            json.decodeFromString(episodeSerializer, raw)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Next episode index after [current], or null when at the end or [current] is out of range. */
    fun nextEpisodeIndex(current: Int, episodes: List<PlayerEpisode>): Int? {
        val next = current + 1
        // A current of -1 returns null rather than 0, because current itself must be a valid
        // index.
        return if (episodes.isNotEmpty() && current in episodes.indices && next in episodes.indices) next else null
    }

    /** Picks a playable URL from a flattened quality->url link list. */
    fun pickMediaUrl(
        links: List<Pair<String, String>>,
        preferredQuality: String,
        context: Context?,
    ): String? {
        val candidates = links.filter { it.second.isNotBlank() }
        if (candidates.isEmpty()) return null
        // Without a context, only the digit-matching fallback below is used.
        if (context != null) {
            val mapped = candidates.map { MediaLink(it.first, it.second) }
            pickLink(mapped, preferredQuality, context)?.let { if (it.url.isNotBlank()) return it.url }
        }
        // Fallback: match quality containing digits of the preference, else first available.
        val digits = preferredQuality.filter { it.isDigit() }
        if (digits.isNotEmpty()) {
            candidates.firstOrNull { it.first.contains(digits) }?.let { return it.second }
        }
        // candidates was checked non-empty above, so first() cannot throw here.
        return candidates.first().second
    }
}
