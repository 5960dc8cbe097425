package g2

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** androidx.navigation.NavController under its obfuscated name. */
typealias C_2 = NavController

/** `l(route, builder)` is `navigate(route, builder)`; the callers' builder lambdas return a value, which is dropped. */
fun NavController.l(route: String, builder: (NavOptionsBuilder) -> Any?) = navigate(route) { builder(this) }
