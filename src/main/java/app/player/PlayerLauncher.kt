package app.player

import android.content.Context
import android.content.Intent
import app.episode.EpisodeUtils
import app.episode.PlayerEpisode
import com.callaro.app.PlayerActivity

/**
 * Central utility for launching [PlayerActivity] from anywhere.
 */
internal object PlayerLauncher {

    /**
     * Launch the player with full context.
     *
     * @param context Calling context (Activity or Application).
     * @param url Media URL to play.
     * @param title Display title.
     * @param animeId Anime ID.
     * @param episodePosition Position in episode queue.
     * @param episodeId Current episode ID.
     * @param seasonId Season ID.
     * @param totalEpisodes Total episodes in season.
     * @param queue Full episode queue.
     * @param queueIndex Initial position within the queue.
     * @param startPositionMs Start position in milliseconds.
     */
    fun launch(
        context: Context,
        url: String,
        title: String,
        animeId: Int = 0,
        episodePosition: Int = 0,
        episodeId: Int = 0,
        seasonId: Int = 0,
        totalEpisodes: Int = 0,
        queue: List<PlayerEpisode> = emptyList(),
        queueIndex: Int = -1,
        startPositionMs: Long = 0L,
    ) {
        // Extra keys are plain strings, so the receiving activity must read exactly these names.
        // The queue travels as one JSON string, and an empty queue is still encoded.
        val intent = Intent(context, PlayerActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
            .putExtra("anime_id", animeId)
            .putExtra("episode_position", episodePosition)
            .putExtra("episode_id", episodeId)
            .putExtra("season_id", seasonId)
            .putExtra("total_episodes", totalEpisodes)
            .putExtra(
                "episode_queue",
                EpisodeUtils.json.encodeToString(
                    EpisodeUtils.episodeSerializer,
                    queue,
                ),
            )
            .putExtra("queue_index", queueIndex)
            .putExtra("start_position_ms", startPositionMs)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Callers may pass an Application context. Starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent)
    }

    /** Simplified launch with just URL and title. */
    @JvmStatic
    fun launchDefault(context: Context, url: String, title: String) {
        // Every other field takes its default: zero IDs and counts, an empty queue, queue index -1
        // and a start at 0 ms.
        launch(context, url, title)
    }
}
