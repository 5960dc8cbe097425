package g2

/** androidx.navigation.NavDestination under its obfuscated name. */
typealias x_2 = androidx.navigation.NavDestination
