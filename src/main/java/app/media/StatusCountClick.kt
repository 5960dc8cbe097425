package app.media

/**
 * The tap on a line of the watchlist status card: [onCountClick] gets the status the line counts
 * (kind 7 watching, 8 completed, 9 planned).
 */
class StatusCountClick(private val kind: Int, private val onCountClick: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onCountClick(
        when (kind) {
            7 -> "watching"
            8 -> "completed"
            else -> "plan_to_watch"
        }
    )
}
