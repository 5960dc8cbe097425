package app.orders.state

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.compareAndSet under the name SubmitFeedbackAction calls. */
internal fun <T> MutableStateFlow<T>.updateState(expect: T, update: T): Boolean = compareAndSet(expect, update)
