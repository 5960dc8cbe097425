package navigation

/** The app's routes (app.navigation.AppRoutes) under the name this package's callers use. */
typealias AppRoutes = app.navigation.AppRoutes
