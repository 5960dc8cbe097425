/*
 * Keeps the browse screen's state in one UiState flow and loads search results page by page from
 * the repository. The filter setters (applyFilter, reapplyFilter, updateFilter, search) reset the
 * list to page 1, cancel the load they launched before and start a new one. loadPage turns the
 * filter into request parameters and adds hub presets. It then merges the returned page into the
 * state or records the failure. On creation the filter schema and the first page load in two
 * separate coroutines, and viewMode mirrors a stored preference.
 */
package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.data.remote.UserRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import errors.toFriendlyError
import json.JsonArrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BrowseViewModel(
    val session: SettingsRepository,
    private val repository: UserRepository
) : ViewModel() {

    /**
     * Starts with loading set, so awaitReady suspends until the first loadPage clears it.
     */
    private val _state = MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = _state.asStateFlow()

    /**
     * The archive view mode (LookupContinuation writes it). Shows "grid" until the preference
     * first emits. The upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    val viewMode: StateFlow<String> = session.archiveViewModeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "grid")

    /**
     * Only loads started by applyFilter are stored here, so only those can be cancelled by a later
     * filter change.
     */
    private var loadJob: Job? = null
    /**
     * Serialises loadPage calls from init, applyFilter and refresh, so each one reads the filter
     * at its own start and the state updates do not interleave.
     */
    private val mutex = Mutex()

    init {
        viewModelScope.launch { loadFilterSchema() }
        viewModelScope.launch { loadPage(1, append = false) }
    }

    private suspend fun loadFilterSchema() {
        val result = withContext(Dispatchers.IO) { repository.getFilterSchema() }
        // On failure getOrNull yields null and the schema and genre options stay as they were,
        // with no error set.
        result.getOrNull()?.let { (schema, genres) ->
            _state.update { it.copy(schema = schema, genreOptions = genres) }
        }
    }

    fun applyFilter(filter: FilterState) {
        // Clearing items and setting loading before the launch lets the UI show an empty loading
        // list at once.
        _state.update { it.copy(filter = filter, items = emptyList(), page = 1, hasNext = true, loading = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadPage(1, append = false) }
    }

    /**
     * Keeps only the hub and leaves every other field at its FilterState default, so the hub's
     * presets apply again.
     */
    fun reapplyFilter() = applyFilter(FilterState(hub = _state.value.filter.hub))

    /** [applyFilter] under the name the genre chips (UiActionTask case 18) and DispatchAction case 9 use. */
    fun updateFilter(filter: FilterState) = applyFilter(filter)

    suspend fun loadPage(page: Int, append: Boolean) {
        mutex.withLock {
            val s = _state.value
            val f = s.filter
            // For example, loadPage(1, false) sets loading and clears loadingMore, while
            // loadPage(3, true) does the opposite, so only a first-page load replaces the list
            // spinner.
            _state.update {
                it.copy(
                    loading = page == 1 && !append,
                    loadingMore = page > 1 || append,
                    error = null
                )
            }
            // A non-empty genres set wins over genre. With one genre it is sent as genre; with
            // {"action","drama"} the request gets genres "action,drama" and genre null. An empty
            // set sends neither.
            val genreSet = f.genres.ifEmpty { f.genre?.value?.let { JsonArrays.parseList(it) }?.toSet() ?: emptySet() }
            val genreParam = genreSet.singleOrNull()
            val genresParam = genreSet.takeIf { it.size > 1 }?.joinToString(",")

            // Hub presets fill in a value only when the filter leaves it unset
            val typeP = f.type?.value ?: if (f.hub == FilterCategory.MOVIES) "movie" else null
            val statusP = f.status?.value ?: if (f.hub == FilterCategory.AIRING) "airing" else null
            val sortP = f.sort?.value ?: if (f.hub == FilterCategory.TOP_RATED) "score" else null
            val seasonP = f.season ?: if (f.hub == FilterCategory.SEASONAL) "winter" else null
            val policyP = f.accessPolicy ?: if (f.hub == FilterCategory.VIP) "vip" else null

            // A blank search is sent as null, so the query does not narrow the results.
            when (val result = repository.searchAnime(
                search = f.search.ifBlank { null },
                type = typeP, genre = genreParam, status = statusP,
                year = f.year, sort = sortP, order = f.order,
                page = page, minScore = f.minScore,
                season = seasonP,
                accessPolicy = policyP, genres = genresParam
            )) {
                is SuccessResult -> {
                    val p = result.data
                    _state.update {
                        // When appending, duplicates are dropped by id and the first occurrence is
                        // kept. A blank totalCount keeps the previous total, and pages of 0 or
                        // less is shown as 1.
                        it.copy(
                            items = if (append) (it.items + p.items).distinctBy { a -> a.id } else p.items.distinctBy { a -> a.id },
                            page = p.page, total = p.totalCount.ifBlank { it.total },
                            hasNext = p.hasNext, totalPages = p.pages.takeIf { t -> t > 0 } ?: 1,
                            loading = false, loadingMore = false
                        )
                    }
                }
                is FailureResult -> {
                    _state.update {
                        // Only a first-page failure shows an error. A failed later page just stops
                        // the small spinner and keeps the items, page and hasNext, so the same
                        // page can be asked for again.
                        if (page == 1 && !append) {
                            it.copy(
                                loading = false, loadingMore = false,
                                error = result.message.toFriendlyError()
                            )
                        } else {
                            it.copy(loadingMore = false)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch { refreshSuspend(this@BrowseViewModel) }
    }

    /** Suspends until the first-page load has finished. */
    suspend fun awaitReady() { uiState.first { !it.loading } }

    fun search(query: String) {
        // Trimming means "  " searches like an empty query, and the rest of the filter is kept.
        applyFilter(_state.value.filter.copy(search = query.trim()))
    }

    companion object {
        /** [refresh]'s body, returning once page 1 is in (RefreshContinuation2 holds its compiled state). */
        @JvmStatic
        suspend fun refreshSuspend(viewModel: BrowseViewModel) {
            // page, hasNext and the filter are left as they are, and loadPage then overwrites page
            // from the response.
            viewModel._state.update { it.copy(items = emptyList(), loading = true, error = null) }
            viewModel.loadPage(1, append = false)
        }
    }
}
