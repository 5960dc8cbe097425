package app.player

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The route table (appNavGraph) inside the scaffold's padding, which it consumes (a screen's own
 * top bar adds no second status-bar inset); it starts at "home".
 */
@Composable
internal fun AppNavHost(navController: NavController, padding: PaddingValues) {
    NavHost(navController as NavHostController, "home", Modifier.padding(padding).consumeWindowInsets(padding)) {
        appNavGraph(navController)
    }
}
