package app.ui.animedetail

import androidx.compose.runtime.Composer
import app.browse.LoadingItem
import app.character.UiState
import app.feed.FeedUiState
import fwd.invokeComposable

/**
 * The footer items that follow a paged list, as lazy item content `(scope, composer, changed)`:
 * kind 1 the character grid's (app.player.PlayerCallback case 8), kind 6 the news feed's
 * "loading-more" item (case 13). Each shows the loading spinner while the next page loads.
 */
class ContentLambda(private val state: Any, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val loadingMore = when (kind) {
            1 -> (state as UiState).loadingMore
            else -> (state as FeedUiState).loadingMore
        }
        if (loadingMore) LoadingItem()
    }
}
