/*
 * Shows the home route from HomeViewModel's state flow, choosing between an error view with retry,
 * a loading placeholder and the pull-to-refresh home column. One list state is shared by the
 * back-to-top flag, the collect job and the home column. Banner and genre taps reach descendants
 * through composition locals, not parameters. Banner preloading runs again whenever the loaded
 * data changes.
 */
package app.player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.images.ErrorState
import app.images.RefreshContainer
import app.material.AppUtils
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.Genre
import home.BannerPreloadJob
import home.HomeBoxContent
import home.HomeCollectJob
import home.HomeViewModel
import home.PagerStateReader
import sections.LocalFeaturedClick
import sections.LocalGenreClick

/**
 * Route "home": the home column (HomeBoxContent → HomeListContent) over HomeViewModel's state,
 * the first commit's skeleton (AppUtils.LoadingPlaceholder) while the first load runs,
 * with pull to refresh, the error state with retry, the banner images queued (BannerPreloadJob) and
 * a re-tap of the home tab scrolling the list up (HomeCollectJob). Featured banners and genres go
 * to the given callbacks.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    onFeaturedClick: (FeaturedAnime) -> Unit,
    onGenreClick: (Genre) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered per list state, so the derived flag is rebuilt only if listState changes, and
    // readers recompose only when its value flips, not on every scroll.
    val showBackToTop = remember(listState) { derivedStateOf { PagerStateReader(listState, 0).invoke() } }
    LaunchedEffect(listState, viewModel) { HomeCollectJob(listState, viewModel)() }
    // Copied to a local so the null checks below smart-cast, since the delegated state property
    // cannot be.
    val data = state.data
    // Restarts each time data changes, and null data (still loading or failed) runs nothing.
    LaunchedEffect(data) { if (data != null) context.BannerPreloadJob(data) }
    CompositionLocalProvider(LocalFeaturedClick provides onFeaturedClick, LocalGenreClick provides onGenreClick) {
        when {
            // The branch order matters: the error view shows only while no data has loaded, so a
            // failed refresh after a success keeps the list on screen.
            data == null && state.error != null ->
                ErrorState(state.error!!, { viewModel.refresh() }, Modifier.fillMaxSize())
            data == null -> AppUtils.LoadingPlaceholder()
            else -> RefreshContainer(state.isRefreshing, { viewModel.refresh() }, Modifier.fillMaxSize()) {
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    HomeBoxContent(
                        listState, state.continueWatching, data, navController, state.unreadNotifications,
                        state.trends, state.characters, state.weeklySchedule, showBackToTop, scope,
                    ).c(this, currentComposer, 0)
                }
            }
        }
    }
}
