package app.orders.state

/** UI state for dashboard. */
data class DashboardState(
    val loading: Boolean,
    val stats: Map<String, Any>,
    val announcements: List<Any>,
    val menuItems: List<Any>,
    val error: String?,
) {
    /**
     * The text form is labelled "UiState" and lists all five fields.
     */
    override fun toString(): String =
        "UiState(loading=$loading, stats=$stats, announcements=$announcements, menuItems=$menuItems, error=$error)"
}
