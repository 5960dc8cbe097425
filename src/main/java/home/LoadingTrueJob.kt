/*
 * Suspends on homeViewModel.load with true; LoadingFalseJob passes false.
 */
package home

internal class LoadingTrueJob(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        homeViewModel.load(true)
    }
}
