package home

import z.f

/**
 * Suspending job that calls viewModel.f with argument 0.
 */
internal class HomeRefreshJob(private val viewModel: z.r_2) {
    suspend operator fun invoke() {
        viewModel.f(0)
    }
}
