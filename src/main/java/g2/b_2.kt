package g2

import androidx.navigation.NavDestination

/** The `{ it.parent }` step of NavDestination.hierarchy under its obfuscated name. */
object b_2 {
    @JvmField
    val o: (NavDestination) -> NavDestination? = { it.parent }
}
