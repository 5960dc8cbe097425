/*
 * Shared constants, plus a helper that runs an emit while a coroutine context's thread-local
 * elements are installed.
 */
package app.flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

abstract class SharedFlowUtils {
    companion object {
        /**
         * A zero-length array that can be reused wherever an empty set of waiting continuations is
         * needed.
         */
        val EMPTY_SLOTS: Array<Continuation<Unit>?> =
            arrayOfNulls<Continuation<Unit>?>(0)

        val NULL_MARKER = F1.r_2("NULL", 1)

        val UNINITIALIZED_MARKER = F1.r_2("UNINITIALIZED", 1)

        val DONE_MARKER = F1.r_2("DONE", 1)

        /**
         * Captures the caller's continuation and starts emit(value) directly, without dispatch,
         * wrapped in a StackFrameContinuation that carries context. If emit completes without
         * suspending, its result is returned at once.
         */
        suspend fun <T, V> collectAndEmit(
            context: CoroutineContext,
            value: V,
            oldState: Any?,
            emit: suspend (V) -> T,
        ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
            val newState = updateThreadContext(context, oldState)
            // The finally block restores thread-local state whether emit returns, suspends or
            // throws. restoreThreadContext needs the newState returned by updateThreadContext, not
            // the oldState passed in.
            try {
                emit.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
            } finally {
                restoreThreadContext(context, newState)
            }
        }
    }
}
