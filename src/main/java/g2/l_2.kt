package g2

import androidx.navigation.NavBackStackEntry

/** androidx.navigation.NavBackStackEntry under its obfuscated name. */
typealias l_2 = NavBackStackEntry

/** `m` is `id`. */
val NavBackStackEntry.m: String
    get() = id
