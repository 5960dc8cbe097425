/*
 * Picks what the anime detail screen shows from the current UI state: a loading placeholder, an
 * error view with a retry action, or the full detail content. Loading is checked first, then
 * error, then detail, so a state that carries both an error and a detail shows only the error.
 * When a detail is present, the view model's flows are collected into local values and handed to
 * AnimeDetailContent, along with callbacks that either call view-model actions or navigate by
 * route string. The caller owns the dialog flags and the selected episode, and this code only sets
 * them.
 */
package app.ui.detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.components.ErrorState
import com.callaro.app.data.model.UserSession

@Composable
internal fun BoxWithConstraintsScope.AnimeDetailBody(
    navController: NavController,
    viewModel: AnimeDetailViewModel,
    selectedEpisode: MutableState<Int?>,
    session: State<UserSession>,
    uiState: State<AnimeDetailUiState>,
    isFavorite: State<Boolean>,
    isWatching: State<Boolean>,
    showRatingDialog: MutableState<Boolean>,
    showRequestDialog: MutableState<Boolean>,
) {
    // Two-pane layout from 720dp width on
    val isWide = maxWidth >= 720.dp

    // If isLoading is false, error is null and detail is null, no branch matches and the body
    // composes nothing.
    if (uiState.value.isLoading) {
        AnimeDetailLoading(isWide, { navController.popBackStack() })
    } else if (uiState.value.error != null) {
        Column(Modifier.fillMaxSize()) {
            DetailTopBar({ navController.popBackStack() })
            // The elvis fallback only satisfies the type, because this branch is entered after
            // error was checked non-null; the state is read a second time here.
            ErrorState(
                uiState.value.error ?: "خطا",
                { viewModel.retry() },
                Modifier.fillMaxWidth().navigationBarsPadding(),
            )
        }
    } else if (uiState.value.detail != null) {
        // The !! cannot fail here, because this branch is entered only after detail was checked
        // non-null.
        val detail = uiState.value.detail!!
        val favorite = isFavorite.value
        val loggedIn = session.value.loggedIn
        val username = session.value.username
        // These collectAsState calls run only inside this branch, so the flows are collected while
        // a detail is shown and stop being collected when the state leaves this branch.
        val isSaved by viewModel.isSaved.collectAsState()
        val rating by viewModel.rating.collectAsState()
        val ratingSubmitting by viewModel.ratingSubmitting.collectAsState()
        val ratingMessage by viewModel.ratingMessage.collectAsState()
        val watching = isWatching.value
        val settingsEnabled = viewModel.settings.enabled
        val comments by viewModel.comments.collectAsState()
        val relatedAnime by viewModel.relatedAnime.collectAsState()
        val watchedEpisodes by viewModel.watchedEpisodes.collectAsState()
        val demandInfo by viewModel.demandInfo.collectAsState()
        val demandSubmitting by viewModel.demandSubmitting.collectAsState()

        // Every argument is positional, so the order must match AnimeDetailContent's parameter
        // list exactly. Two lambdas of the same shape, such as the genre and studio handlers,
        // would still compile if swapped but would wire the wrong action.
        AnimeDetailContent(
            detail,
            isWide,
            favorite,
            watching,
            loggedIn,
            username,
            isSaved,
            rating,
            ratingSubmitting,
            ratingMessage,
            { viewModel.toggleFavorite() },
            { viewModel.toggleWatching() },
            { navController.navigate("login") },
            { viewModel.toggleSaved() },
            { viewModel.requestDemand() },
            { score -> viewModel.submitRating(score) },
            { episode -> viewModel.markWatched(episode) },
            { selectedEpisode.value = it },
            settingsEnabled,
            { showRatingDialog.value = true },
            { genre -> navController.navigate("search?q=$genre") },
            { studio -> navController.navigate("search?q=$studio") },
            { animeId, episode -> navController.navigate("player/$animeId/$episode") },
            { animeId -> navController.navigate("anime/$animeId/x") },
            { navController.navigate("requests") },
            { episodeId, serverId, quality -> viewModel.download(episodeId, serverId, quality) },
            { commentId, liked -> viewModel.reactToComment(commentId, liked) },
            { commentId -> viewModel.deleteComment(commentId) },
            comments,
            relatedAnime,
            { userId -> navController.navigate("profile/$userId") },
            { viewModel.loadMoreComments() },
            {
                // The session is read when the request action is invoked, not during composition,
                // so a login or logout after this composition still decides between opening the
                // dialog and going to the login route.
                if (session.value.loggedIn) {
                    showRequestDialog.value = true
                } else {
                    navController.navigate("login")
                }
            },
            watchedEpisodes,
            demandInfo,
            demandSubmitting,
            { viewModel.refreshDemand() },
            { viewModel.clearRatingMessage() },
        )
    }
}
