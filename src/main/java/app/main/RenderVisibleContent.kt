package app.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

private typealias Transition = (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any

/**
 * The app's NavHost, started at "home", in the argument order the scaffold content passes
 * (navController, modifier, contentAlignment, route, the four transitions, sizeTransform, builder);
 * a null alignment is the NavHost default.
 */
@Composable
fun renderVisibleContent(
    navController: NavController,
    modifier: Modifier,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: Transition,
    exitTransition: Transition,
    popEnterTransition: Transition,
    popExitTransition: Transition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
    builder: (NavGraphBuilder) -> Unit,
) = NavHost(
    navController as NavHostController, "home", modifier, contentAlignment ?: Alignment.TopStart, route,
    { enterTransition(this) as EnterTransition }, { exitTransition(this) as ExitTransition },
    { popEnterTransition(this) as EnterTransition }, { popExitTransition(this) as ExitTransition },
    sizeTransform, builder,
)
