package app.media

import androidx.compose.runtime.MutableState

/**
 * One of the Telegram notification switches: [own] takes the new value, then [onToggle] gets
 * (new episodes, news, watchlist only, all enabled); [index] says which of the three [own] is
 * (0, 1 or 2), [first] and [second] are the other two in that order.
 */
class NotificationToggleChange(
    private val onToggle: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    private val own: MutableState<Boolean>,
    private val all: MutableState<Boolean>,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        own.value = value
        when (index) {
            0 -> onToggle(value, first.value, second.value, all.value)
            1 -> onToggle(first.value, value, second.value, all.value)
            else -> onToggle(first.value, second.value, value, all.value)
        }
    }
}
