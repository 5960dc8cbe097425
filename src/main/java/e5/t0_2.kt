package e5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher (kotlinx.coroutines DefaultIoScheduler) under its obfuscated name: `i` is `Dispatchers.IO`. */
object t0_2 {
    @JvmField
    val i: CoroutineDispatcher = Dispatchers.IO
}
