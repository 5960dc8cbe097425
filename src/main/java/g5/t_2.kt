package g5

import kotlinx.coroutines.channels.SendChannel

/**
 * kotlinx.coroutines.channels.SendChannel under its obfuscated name: `g(channel, element)` is
 * `channel.trySend(element)`, whose JVM name is mangled and so not callable from Java.
 */
object t_2 {
    @JvmStatic
    fun <E> g(channel: SendChannel<E>, element: E) {
        channel.trySend(element)
    }
}
