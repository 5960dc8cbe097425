package app.player

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * The scaffold NavHost's builder (SupportScreenContent kind 0): kind 0 registers the app's route
 * table, appNavGraph.
 */
class ScreenCallback(private val navController: NavController, kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.appNavGraph(navController)
    }
}
