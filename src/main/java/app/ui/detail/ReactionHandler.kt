/*
 * Handles a comment id and reaction pair: kind 0 treats target as a NavController and navigates to
 * a route built from both values, while other kinds treat target as the detail view model and
 * launch ReactionJob once logged in.
 */
package app.ui.detail

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.AppRoutes
import kotlinx.coroutines.launch

class ReactionHandler(private val kind: Int, private val target: Any) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both casts run before the kind check, so every kind needs an Int and a String.
        val commentId = p1 as Int
        val reaction = p2 as String
        when (kind) {
            0 -> {
                val route = AppRoutes.all
                val route1 = AppRoutes.buildRoute(reaction, commentId, null)
                (target as NavController).navigate(route1)
            }
            else -> {
                val viewModel = target as AnimeDetailViewModel
                if (!viewModel.repository.auth.isLoggedIn()) {
                    viewModel.messages.show("برای ثبت واکنش ابتدا وارد حساب شوید")
                    return
                }
                viewModel.viewModelScope.launch { ReactionJob(viewModel, commentId, reaction) }
            }
        }
    }
}
