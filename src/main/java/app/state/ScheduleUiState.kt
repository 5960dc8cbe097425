package app.state

/**
 * What the unsubscribe button and the weekly-fetch result card (HomeContent) read: whether a
 * cancel is running, and the result text with its error flag.
 */
data class ScheduleUiState(
    val isCancelling: Boolean = false,
    val isError: Boolean = false,
    val weeklyText: String = "",
)
