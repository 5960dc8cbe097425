/*
 * Holds the character search state as a StateFlow of UiState and sends one-off error messages
 * through a separate SharedFlow. Typing goes through updateQuery, which stores the text right away
 * and feeds a query flow that init debounces and passes to TrimmedSearchLambda. search with reset
 * true cancels running work and loads page 1 in place of the current state; with reset false it
 * adds the next page to the list. A failed fresh search is shown through the error field, while a
 * failed page load keeps the list and emits a message event.
 */
package app.character

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.data.remote.FetchCharacters
import app.data.remote.ResponseMapper
import app.genre.util.FailureResult
import com.callaro.app.data.model.CharactersPage
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: AnimeRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()
    private val queryFlow = MutableStateFlow("")
    /**
     * searchJob and pageJob keep the last launched loads so that a fresh search can cancel them.
     */
    private var searchJob: Job? = null
    private var pageJob: Job? = null
    /**
     * Up to four undelivered messages are buffered for slow collectors; tryEmit drops a message
     * when the buffer is full or when nothing is collecting.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Only a query that stays unchanged for 300 ms gets through, and repeats are skipped;
            // collectLatest cancels the handling of an older query when a newer one arrives.
            queryFlow.debounce(300L).distinctUntilChanged().collectLatest(TrimmedSearchLambda(this@SearchViewModel))
        }
    }

    fun search(query: String?, reset: Boolean) {
        // A null query falls back to the stored one; q is only used by a fresh search.
        val q = query ?: _uiState.value.query
        if (!reset) {
            // Load next page
            val state = _uiState.value
            // Paging is refused while any load runs or after the last page, so the same page is
            // not requested twice.
            if (state.loading || state.loadingMore || !state.hasNext) return
            pageJob = viewModelScope.launch {
                _uiState.update { it.copy(loadingMore = true) }
                // The page number comes from the snapshot taken above: state page 2 requests page
                // 3.
                val nextPage = state.page + 1
                // A blank stored query becomes null, so the request has no name filter.
                val query = state.query.ifBlank { null }
                val result = repository.withIo(FetchCharacters(repository, nextPage, query)) {
                    ResponseMapper(nextPage, repository, 2).invoke(it) as CharactersPage
                }
                when (result) {
                    is SuccessResult -> {
                        val more = result.data
                        _uiState.update {
                            it.copy(
                                loadingMore = false,
                                items = (it.items + more.items).distinctBy { item -> item.id },
                                page = more.page,
                                hasNext = more.hasNext
                            )
                        }
                    }
                    is FailureResult -> {
                        // On failure, page stays the same, so the next call asks for the same page
                        // again.
                        _uiState.update { it.copy(loadingMore = false) }
                        events.tryEmit(AbstractTypedDecoder.translateErrorMessage(result.message))
                    }
                }
            }
        } else {
            // Fresh search
            _uiState.update { it.copy(loading = true, error = null) }
            // Both jobs are cancelled so that an older search or page load cannot overwrite this
            // result. The loading flag set just above also makes the paging guard refuse pages
            // until this load is done.
            pageJob?.cancel()
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                val query = q.ifBlank { null }
                val result = repository.withIo(FetchCharacters(repository, 1, query)) {
                    ResponseMapper(1, repository, 2).invoke(it) as CharactersPage
                }
                when (result) {
                    is SuccessResult -> {
                        val data = result.data
                        // The state is replaced as a whole, which clears loadingMore and error;
                        // the query is read when the load finishes, so text typed in the meantime
                        // is kept.
                        _uiState.value = UiState(
                            loading = false,
                            items = data.items,
                            page = data.page,
                            hasNext = data.hasNext,
                            query = _uiState.value.query
                        )
                    }
                    is FailureResult -> {
                        // A failure clears the list and sets page and hasNext back to their
                        // defaults.
                        _uiState.value = UiState(
                            loading = false,
                            error = AbstractTypedDecoder.translateErrorMessage(result.message),
                            query = _uiState.value.query
                        )
                    }
                }
            }
        }
    }

    fun updateQuery(q: String) {
        // The stored text changes at once so the field follows each keystroke; searching waits for
        // the debounced flow.
        _uiState.update { it.copy(query = q) }
        queryFlow.value = q
    }
}
