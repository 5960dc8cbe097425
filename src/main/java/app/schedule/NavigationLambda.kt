package app.schedule

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The scaffold NavHost's transitions, by kind: 19 enter, 20 exit, 21 pop enter, 22 pop exit. They
 * are navigation-compose's own defaults (a 700 ms fade).
 */
class NavigationLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (kind) {
        19, 21 -> fadeIn(tween(700))
        else -> fadeOut(tween(700))
    }
}
