package app.ui.detail

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Runs the block and ignores any failure it throws.
internal suspend fun CoroutineScope.SafeRunner(block: suspend () -> Unit) {
    // Catching Throwable also catches CancellationException, so cancellation is rethrown to keep
    // it propagating.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
    }
}
