package app.viewmodel

/**
 * The name SupportScreenContent gives the app's NavController: it hands it to NavigationAction(nav,
 * 15) ("weekly"), to NavRouteAction(nav, 6) ("contact") and to the NavHost of the scaffold content.
 */
typealias MainViewModel = androidx.navigation.NavController
