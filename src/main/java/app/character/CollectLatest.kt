package app.character

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * `flow.collectLatest(suspendLambda)` with a compiled suspend lambda (a SuspendLambda that is a
 * Function2 of value and continuation, as LoadMoreSuspendLambda): each value is handed to it the
 * way a suspend call passes its continuation.
 */
suspend fun <T> Flow<T>.collectLatest(action: Function2<Any?, Any?, Any?>) =
    collectLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.invoke(value, c) } }
