package flow

import flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

// Runs the action with the upstream failure, or with null once the upstream completes normally.
public class CatchFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val catchAction: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
) : Flow<T> {

    /**
     * Exceptions thrown by the action run inside this try, so they propagate without re-running
     * the action.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On upstream failure the action runs with the cause.
            ThrowingCollector(e).invokeSafely(catchAction, e)
            // The original failure is rethrown after the action.
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.catchAction(null)
        } finally {
            // Released in finally so it also runs when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
