package home

import kotlinx.coroutines.CoroutineScope
import z.f

/**
 * Suspending job that calls viewModel.f with argument 0: the home list scrolls back to its top.
 * Launched as a coroutine block (ActionDispatcher case 14 passes the list state and no continuation).
 */
internal class HomeRefreshJob(private val viewModel: z.r_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: z.r_2, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.f(0)
    }
}
