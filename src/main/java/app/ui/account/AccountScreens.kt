package app.ui.account

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth2.AuthViewModel
import app.billing.SubscriptionViewModel
import fwd.invokeComposable
import app.player.LoginScreen as LoginRoute
import app.player.SubscriptionScreen as SubscriptionRoute

/* The account route screens in their compiled-call form (app.player.ScreenLambda); a null view model is the route's own. */

/** Route "login". */
@Suppress("UNUSED_PARAMETER")
fun LoginScreen(nav: NavController, viewModel: AuthViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { LoginRoute(nav, viewModel ?: hiltViewModel()) }

/** No route of its own: the sign-in screen, whose form switches to registration. */
@Suppress("UNUSED_PARAMETER")
fun RegisterScreen(nav: NavController, viewModel: AuthViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { LoginRoute(nav, viewModel ?: hiltViewModel()) }

/** No route of its own: the sign-in screen, which holds the password reset behind its "forgot password" link. */
@Suppress("UNUSED_PARAMETER")
fun ForgotPasswordScreen(nav: NavController, viewModel: AuthViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { LoginRoute(nav, viewModel ?: hiltViewModel()) }

/** Route "subscription": the account's plan (my subscription, plans, coupon, buying); the profile is ProfileScreen's. */
@Suppress("UNUSED_PARAMETER")
fun AccountScreen(nav: NavController, viewModel: SubscriptionViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { SubscriptionRoute(nav, viewModel ?: hiltViewModel()) }
