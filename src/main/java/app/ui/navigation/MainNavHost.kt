package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.player.MainScaffold

/** The app's navigation: the scaffold with its bottom bar or rail around the route table; "home" until a route is current. */
@Composable
fun MainNavHost(navController: NavHostController, currentRoute: String?) {
    MainScaffold(currentRoute ?: "home", navController)
}
