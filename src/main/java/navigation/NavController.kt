package navigation

/** androidx.navigation.NavController under an invented package. */
typealias NavController = androidx.navigation.NavController
