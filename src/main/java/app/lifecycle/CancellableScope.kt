/*
 * Lets a coroutine scope be closed with use: close cancels the Job in its context, if there is
 * one, with no cause.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CancellableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel(null)
    }
}
