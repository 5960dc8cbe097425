/*
 * Holds the search screen's state: the typed text in queryState and everything else in one UiState
 * flow. A non-blank saved "q" starts a full search at creation, and DebouncedQueryObserver is
 * launched in viewModelScope for the view model's lifetime. Full searches write results and total
 * with fullMode on, while loadMore fills the separate instant list and turns fullMode off.
 * Successful searches with text are stored as recent searches, which flow back as downloads.
 */
package app.filter.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.data.remote.AnimeRepository
import app.data.remote.LoadMoreInstant
import app.data.remote.ResponseMapper3
import app.error.translateErrorMessage
import app.genre.util.ApiResult
import com.callaro.app.data.model.AnimeSummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class SearchFilters(
    val genre: String? = null,
    val type: String? = null,
    val status: String? = null,
    val rating: String? = null,
    val year: Int? = null,
    val minScore: Int? = null,
    val sort: String? = null,
    val order: String? = null,
) {
    /**
     * Sort and order are left out, so filters carrying only sorting count as empty and do not stop
     * onQueryChanged from clearing results.
     */
    fun hasAnyFilter(): Boolean =
        genre != null || type != null || status != null || rating != null || year != null || minScore != null

    /** The name the query handler (QueryChangeHandler) uses. */
    fun hasAny(): Boolean = hasAnyFilter()
}

data class UiState(
    val loading: Boolean = false,
    val instant: List<AnimeSummary> = emptyList(),
    val results: List<AnimeSummary> = emptyList(),
    val total: Int = 0,
    val fullMode: Boolean = false,
    val filters: SearchFilters = SearchFilters(),
    val error: String? = null,
)

class SearchViewModel(
    val repository: AnimeRepository,
    val session: SettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from saved state and trimmed; a missing "q" gives an empty query, which skips the
     * initial load.
     */
    val query: String = (savedStateHandle.get<String>("q") ?: "").trim()

    /** Текст в поле поиска. Source of truth для UI. */
    val queryState = MutableStateFlow(query)

    val searchText: StateFlow<String> = queryState.asStateFlow()

    val uiState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = uiState.asStateFlow()

    /** The recent searches (newest first) that a successful search stores. */
    val downloads = session.recentSearchesFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList(),
    )

    init {
        // startInitialLoad also needs at least two characters after trimming, so a saved "a"
        // passes this check but loads nothing.
        if (query.isNotBlank()) startInitialLoad()
        viewModelScope.launch { DebouncedQueryObserver(this@SearchViewModel).observe() }
    }

    fun onQueryChanged(text: String) {
        queryState.value = text
        // Clearing happens only with blank text and no filter; otherwise state is left as is, and
        // this method starts no search itself.
        if (text.isBlank() && !uiState.value.filters.hasAnyFilter()) {
            uiState.update {
                it.copy(loading = false, instant = emptyList(), results = emptyList(), fullMode = false, error = null)
            }
        }
    }

    fun startInitialLoad() {
        val q = queryState.value.trim()
        if (q.length >= 2) {
            viewModelScope.launch { InitialSearchLoader(this@SearchViewModel, q).load() }
        }
    }

    fun applyFilter(filters: SearchFilters) {
        uiState.update { it.copy(filters = filters) }
        val q = queryState.value.trim()
        // Cancelling the earlier job keeps an older filter search from overwriting a newer one's
        // state; searches from init or performSearch are not tracked here.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { search(q, filters) }
    }

    suspend fun loadMore(q: String) {
        // The items land in instant, not results, so the full result list stays untouched while
        // fullMode is off.
        uiState.update { it.copy(loading = true, fullMode = false, error = null) }
        when (val r = AnimeRepository.withIo(
            LoadMoreInstant(repository, q),
            { @Suppress("UNCHECKED_CAST") (ResponseMapper3(repository, 4).invoke(it) as List<AnimeSummary>) },
        )) {
            is ApiResult.Success -> {
                val distinct = r.data.distinctBy { it.id }
                uiState.update { it.copy(loading = false, instant = distinct) }
            }
            is ApiResult.Failure -> uiState.update { it.copy(loading = false, error = r.message.translateErrorMessage()) }
        }
    }

    suspend fun search(q: String, f: SearchFilters) {
        uiState.update { it.copy(loading = true, fullMode = true, error = null) }
        // Blank text is sent as a null query, so a filters-only search still runs; the query is
        // stored only when non-blank.
        val searchQ = q.takeIf { it.isNotBlank() }
        when (val r = repository.searchAnime(
            page = 1,
            query = searchQ,
            genre = f.genre,
            type = f.type,
            status = f.status,
            rating = f.rating,
            sort = f.sort,
            order = f.order,
            year = f.year,
            score = f.minScore,
        )) {
            is ApiResult.Success -> {
                val items = r.data.items
                val distinct = items.distinctBy { it.id }
                // Unparseable totalCount falls back to the item count taken before de-duplication.
                val restoredTotal = r.data.totalCount.toIntOrNull() ?: items.size
                uiState.update { it.copy(loading = false, results = distinct, total = restoredTotal, fullMode = true) }
                if (q.isNotBlank()) {
                    session.storeNonBlank(q)
                }
            }
            is ApiResult.Failure -> uiState.update { it.copy(loading = false, error = r.message.translateErrorMessage()) }
        }
    }

    /**
     * Holds only the latest applyFilter search, so the next applyFilter can cancel it.
     */
    private var searchJob: Job? = null

    // The names the search extensions in app/filter/ui use for the members above.
    internal val _uiState get() = uiState
    internal val queryInput get() = queryState
    /** The query whose full results are shown; a settled query equal to it keeps them. */
    internal var lastQuery: String = query

    internal suspend fun performSearch(q: String, f: SearchFilters) {
        // Set before the search runs, so lastQuery changes even when the search fails.
        lastQuery = q
        search(q, f)
    }

    internal suspend fun performInstantSearch(q: String) = loadMore(q)
}
