package g2

/** androidx.navigation.NavController under an obfuscated package. */
typealias NavController = androidx.navigation.NavController
