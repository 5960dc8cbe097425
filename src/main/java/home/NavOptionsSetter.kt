/*
 * Sets launchSingleTop on a NavOptionsBuilder, so navigating to the destination already on top of
 * the back stack reuses it rather than pushing a copy; both shared instances, kinds 0 and 1, set
 * exactly this.
 */
package home

import androidx.navigation.NavOptionsBuilder

/**
 * Configures NavOptions for navigation actions.
 */
class NavOptionsSetter(
    private val kind: Int
) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            0 -> {
                builder.launchSingleTop = true
            }
            else -> {
                builder.launchSingleTop = true
            }
        }
    }

    companion object {
        @JvmField val DEFAULT_NAVIGATION = NavOptionsSetter(0)
        @JvmField val ALT_NAVIGATION = NavOptionsSetter(1)
    }
}
