/*
 * Wraps the demand card as a lazy list item, deriving the premium flag from the detail's user info
 * and passing every other field straight through unchanged.
 */
package app.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.episode.DemandCard
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeDetail

class DemandInfoItem(
    private val detail: AnimeDetail,
    private val isLiking: Boolean,
    private val demandInfo: AnimeDemandInfo?,
    private val likeSuccess: Boolean,
    private val onLikeClick: () -> Unit,
    private val onDownloadMovieClick: () -> Unit,
    private val onReport: () -> Unit,
    private val isSubmittingDownload: Boolean,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The final argument is always passed as null here.
        DemandCard(detail.me.isPremium(), isLiking, demandInfo, likeSuccess, onLikeClick, onDownloadMovieClick, onReport, isSubmittingDownload, null)
    }
}
