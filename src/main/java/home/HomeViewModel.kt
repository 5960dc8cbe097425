/*
 * Keeps the home screen state in one MutableStateFlow and fills it from several remote fetches.
 * load first marks the state as loading or refreshing, then waits for the main home data on the IO
 * dispatcher. After that it launches separate coroutines for announcements, continue-watching, the
 * unread count, trends and two more jobs, and each one merges only its own field into the state.
 * Because these side fetches are launched and not awaited, load returns before they finish, and
 * their results can arrive in any order.
 */
package home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnnouncementsFetch
import app.data.remote.FetchCurrentUser2
import app.data.remote.FetchProfileHistory
import app.data.remote.FetchResumeList
import app.data.remote.HomeDataLoader
import app.data.remote.PopularAnimeRequest
import app.data.remote.ResponseMapper3
import app.data.remote.ResponseMapper4
import app.data.remote.UserRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.userMessage
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.BootstrapInfo
import app.ui.animedetail.ContinueStore
import app.ui.animedetail.WidgetEntry
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.HomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    internal val repository: UserRepository,
) : ViewModel() {
    /**
     * Starting with loading = true means the very first emission already reports loading.
     */
    internal val uiState = MutableStateFlow(HomeUiState(loading = true))
    // The load jobs swap the state through compare-and-set.
    internal val state get() = uiState
    // Calling asStateFlow() creates a NEW read-only view of the same underlying state
    val stateFlow = uiState.asStateFlow()

    /**
     * Each new instance starts a non-forced load on its own, so the UI does not have to call load.
     */
    init {
        viewModelScope.launch {
            load(false)
        }
    }

    /** Pull to refresh: a forced reload that keeps the content on screen. */
    fun refresh() {
        // The launch is not awaited, so repeated calls each run a full load, side fetches
        // included.
        viewModelScope.launch { load(true) }
    }

    suspend fun load(forceRefresh: Boolean) {
        if (forceRefresh) {
            uiState.update { current -> current.copy(refreshing = true, error = null) }
        } else {
            // Only a screen with no data shows loading. For example, data == null gives loading =
            // true, while existing data keeps loading false and the reload runs quietly.
            uiState.update { current ->
                current.copy(loading = current.data == null, error = null)
            }
        }

            // Both branches clear loading and refreshing, so whichever flag was set above is
            // reset. A failure only sets error and keeps the earlier data, so the content stays on
            // screen.
            when (val result = withContext(Dispatchers.IO) { HomeDataLoader(repository, forceRefresh).execute() }) {
                is SuccessResult -> uiState.update { current ->
                    current.copy(
                        loading = false,
                        refreshing = false,
                        data = result.data as HomeData,
                        error = null,
                    )
                }
                is FailureResult -> uiState.update { current ->
                    current.copy(
                        loading = false,
                        refreshing = false,
                        error = result.message.userMessage(),
                    )
                }
            }

        // The side fetches run even when the main fetch failed. Each one is launched in
        // viewModelScope, not in the caller's coroutine, and a non-success result leaves its field
        // unchanged.
        viewModelScope.launch {
            when (val announcements = repository.withIo(AnnouncementsFetch(repository), ResponseMapper4(0))) {
                is app.genre.util.SuccessResult -> uiState.update { current ->
                    current.copy(announcements = announcements.data as List<*>)
                }
                else -> Unit
            }
        }

        viewModelScope.launch {
            val continueResult = repository.withIo(FetchResumeList(repository), ResponseMapper4(26))
            // An empty resume list is handled the same as a failure and falls through to the
            // history fetch.
            if (continueResult is SuccessResult && (continueResult.data as List<ContinueItem>).isNotEmpty()) {
                // Entries with the same anime and episode collapse into the first one. For
                // example, two items with animeId 5 and episodeId 12 share the key "5-12", and
                // only the earlier item is kept.
                val continueWatching = (continueResult.data as List<ContinueItem>).distinctBy { "${it.animeId}-${it.episodeId}" }
                uiState.update { current ->
                    current.copy(
                        continueWatching = continueWatching,
                    )
                }
                // The home-screen widget shows the same list.
                val context = repository.session.context
                // Only the resume-list path writes the widget. The history fallback below updates
                // just the screen state.
                ContinueStore.saveContinue(context, continueWatching.map { WidgetEntry(it.animeId, "", it.title, it.episodeLabel) })
                ContinueStore.updateWidgets(context)
            } else {
                // Falls back to the watch history when the resume list failed or is empty
                val historyResult = repository.withIo(FetchProfileHistory(repository), ResponseMapper4(17))
                // A successful history result replaces continueWatching even when it is empty, and
                // it is deduplicated with the same key.
                when (historyResult) {
                    is app.genre.util.SuccessResult -> uiState.update { current ->
                        current.copy(
                            continueWatching = (historyResult.data as List<ContinueItem>).distinctBy { "${it.animeId}-${it.episodeId}" },
                        )
                    }
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            when (val bootstrap = repository.withIo(FetchCurrentUser2(repository), ResponseMapper4(12))) {
                is app.genre.util.SuccessResult -> uiState.update { current ->
                    current.copy(unreadNotifications = (bootstrap.data as BootstrapInfo).unreadNotifications)
                }
                else -> Unit
            }
        }

        viewModelScope.launch {
            // Trends are deduplicated by anime id, keeping the first occurrence.
            val popularResult = repository.withIo(PopularAnimeRequest(repository), ResponseMapper3(repository, 0))
            if (popularResult is app.genre.util.SuccessResult) {
                uiState.update { current ->
                    current.copy(trends = (popularResult.data as List<AnimeSummary>).distinctBy { it.id })
                }
            }
        }

        viewModelScope.launch {
            // The job is built with this view model and invoked straight away.
            CharacterLoadJob(this@HomeViewModel)()
        }

        viewModelScope.launch {
            WeeklyScheduleLoadJob(this@HomeViewModel)()
        }
    }
}
