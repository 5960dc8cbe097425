package app.ui.detail

import kotlinx.coroutines.CoroutineScope
import z.r_2

/** Coroutine block that runs [r_2.f] for [worker] with [retryCount]. */
internal fun retryLambda(worker: r_2, retryCount: Int): suspend CoroutineScope.() -> Unit = {
    z.f(worker, retryCount)
}
