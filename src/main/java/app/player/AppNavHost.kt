package app.player

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** The route table (appNavGraph) inside the scaffold's padding; it starts at "home". */
@Composable
internal fun AppNavHost(navController: NavController, padding: PaddingValues) {
    NavHost(navController as NavHostController, "home", Modifier.padding(padding)) {
        appNavGraph(navController)
    }
}
