/*
 * Immutable dashboard snapshot of the loading flag, stats, announcements, menu items and an
 * optional error message.
 */
package app.orders.state

import com.callaro.app.data.model.MenuItem

/** UI state for dashboard. */
data class DashboardState(
    val loading: Boolean,
    val stats: Map<String, Any>,
    val announcements: List<Any>,
    val menuItems: List<MenuItem>,
    val error: String?,
) {
    /**
     * The printed label is UiState, not the class name.
     */
    override fun toString(): String =
        "UiState(loading=$loading, stats=$stats, announcements=$announcements, menuItems=$menuItems, error=$error)"
}
