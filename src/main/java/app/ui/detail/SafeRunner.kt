package app.ui.detail

import kotlinx.coroutines.CoroutineScope

// Runs the block and ignores any failure it throws.
internal suspend fun CoroutineScope.SafeRunner(block: suspend () -> Unit) {
    // Catching Throwable also catches CancellationException, so cancellation ends here instead of
    // propagating.
    try {
        block()
    } catch (e: Throwable) {
    }
}
