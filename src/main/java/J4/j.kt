package J4

import kotlin.coroutines.EmptyCoroutineContext

/** kotlin.coroutines.EmptyCoroutineContext under its obfuscated name: `h` is the object. */
object j {
    @JvmField
    val h: EmptyCoroutineContext = EmptyCoroutineContext
}
