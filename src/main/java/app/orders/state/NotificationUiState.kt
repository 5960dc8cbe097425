/*
 * Defaults to loading = true, so a fresh instance already reads as loading before any fetch
 * finishes.
 */
package app.orders.state

import com.callaro.app.data.model.ServerNotification

data class NotificationUiState(
    val loading: Boolean = true,
    val error: String? = null,
    val items: List<ServerNotification> = emptyList(),
) {
    // Printed under the shared UiState name.
    override fun toString(): String = "UiState(loading=$loading, error=$error, items=$items)"
}
