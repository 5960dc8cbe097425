/*
 * Holds the badge screen state that BadgesViewModel publishes.
 */
package app.orders.state

data class UiState(
    val loading: Boolean,
    val badges: List<Any?>,
    val error: String?
)
