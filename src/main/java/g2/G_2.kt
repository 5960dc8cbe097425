package g2

import androidx.navigation.NavOptionsBuilder

/** androidx.navigation.NavOptionsBuilder under its obfuscated name. */
typealias G_2 = NavOptionsBuilder

/** `b` is `launchSingleTop`. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
