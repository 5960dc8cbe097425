package app.player

/** Playback times as the player's labels show them: "m:ss", or "h:mm:ss" from one hour on. */
internal object TimeFormat {
    fun formatDuration(ms: Long): String {
        val total = (ms / 1000L).coerceAtLeast(0L)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}

/** A playback time as PlayerInfoPanel's time bubble shows it ([TimeFormat.formatDuration]). */
internal fun formatTime(ms: Long): String = TimeFormat.formatDuration(ms)
