package app.player

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import fwd.invokeComposable

/** `BottomBar(route, navController, composer, changed)`: the compiled call of the bottom bar, BottomNavItem. */
fun BottomBar(route: String?, navController: NavController, composer: Composer, changed: Int) =
    invokeComposable(composer) { BottomNavItem(route.orEmpty(), navController) }
