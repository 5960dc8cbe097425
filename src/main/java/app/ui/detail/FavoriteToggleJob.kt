/*
 * Suspending job run with a CoroutineScope: it toggles the favorite for the detail's summary
 * through the view model's repository, then emits a message chosen by the favorite state.
 */
package app.ui.detail

import com.callaro.app.data.model.AnimeDetail
import kotlinx.coroutines.CoroutineScope

class FavoriteToggleJob(
    private val viewModel: AnimeDetailViewModel,
    private val detail: AnimeDetail,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read before toggleFavorite: true selects the first message, false the second. If
        // toggleFavorite throws, no message is emitted.
        val favorite = viewModel.favoriteState.value
        val summary = detail.summary
        viewModel.repository.toggleFavorite(summary, favorite)
        viewModel.messages.emit(
            if (favorite) {
                "\u0627\u0632 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f"
            } else {
                "\u0628\u0647 \u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"
            },
        )
    }
}
