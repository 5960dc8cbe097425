/*
 * Drives a paged anime list screen. The saved-state key picks a search order and an optional
 * status, and each loadPage call launches a repository search whose result is folded into one
 * UiState flow. The first page loads in init. With refresh true, the new page is appended to the
 * shown items; otherwise it replaces them.
 */
package app.ui.anime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.genre.util.ApiResult
import app.data.remote.UserRepository
import app.util.normalizeError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AnimeListViewModel(
    private val repository: UserRepository,
    val session: SettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Missing key falls back to empty, which matches no case below, so the search runs with null
     * order and status.
     */
    val key: String = savedStateHandle["key"] ?: ""
    /**
     * A missing or blank title falls back to a fixed default.
     */
    val title: String = savedStateHandle.get<String>("title")?.takeIf { it.isNotBlank() } ?: "انیمه‌ها"
    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves, and reads "grid"
     * until settings emit.
     */
    val layoutMode: StateFlow<String> =
        session.layoutMode.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "grid")
    private val _uiState = MutableStateFlow(
        UiState(
            items = emptyList(),
            initialLoading = true,
            loadingMore = false,
            page = 1,
            hasNext = false,
            totalCount = "",
            error = null,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        loadPage(1, refresh = false)
    }

    /** The error state's retry: the first page again. */
    fun retry() = loadPage(1, refresh = false)

    fun loadPage(page: Int, refresh: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                // Here refresh means loading more: it keeps any current error and only shows the
                // footer flag, while a fresh load clears the error.
                if (refresh) it.copy(loadingMore = true) else it.copy(initialLoading = true, error = null)
            }
            // "trending" and "most_requested" both sort by views; unknown keys leave ordering to
            // the server.
            val order = when (key) {
                "latest" -> "updated"
                "trending" -> "views"
                "editor_choice" -> "score"
                "most_requested" -> "views"
                else -> null
            }
            // "airing" is a status, not a genre: as a genre filter too it matched nothing.
            val status = "airing".takeIf { key == "airing" }

            // For example, key "airing" searches with null order, status "airing", sort "desc".
            when (val result = repository.search(page = page, order = order, status = status, sort = "desc")) {
                is ApiResult.Success -> _uiState.update { state ->
                    val merged = if (refresh) state.items + result.data.items else result.data.items
                    UiState(
                        items = merged.distinctBy { it.id },
                        initialLoading = false,
                        loadingMore = false,
                        page = result.data.page,
                        hasNext = result.data.hasNext,
                        totalCount = result.data.totalCount,
                        error = null,
                    )
                }
                is ApiResult.Failure -> _uiState.update {
                    it.copy(
                        initialLoading = false,
                        loadingMore = false,
                        error = if (refresh) null else result.message.normalizeError(),
                    )
                }
            }
        }
    }
}
