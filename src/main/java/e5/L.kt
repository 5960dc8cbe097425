package e5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under its obfuscated name: `b` is `Dispatchers.Default`. */
object L {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}
