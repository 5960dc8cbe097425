package e5

/** kotlinx.coroutines.CoroutineScope under its obfuscated name. */
typealias B_2 = kotlinx.coroutines.CoroutineScope
