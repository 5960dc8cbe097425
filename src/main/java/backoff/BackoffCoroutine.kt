package backoff

import app.data.remote.Duration

// Lets the dispatcher consume part of the value first and what is left after the policy ran,
// and returns the part consumed overall.
private suspend fun BackoffPolicy.BackoffCoroutine(initial: Duration): Duration {
    val preConsumed = dispatcher.preConsume(initial)
    val available = initial - preConsumed
    val left = consume(available)
    val postConsumed = dispatcher.postConsume(available - left, left)
    // With initial 10, pre 2, left 3, post 1: returns 10 - (3 - 1) = 8.
    return initial - (left - postConsumed)
}
