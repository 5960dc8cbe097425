/*
 * Suspends on homeViewModel.load with false; LoadingTrueJob passes true.
 */
package home

internal class LoadingFalseJob(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        homeViewModel.load(false)
    }
}
