/*
 * Holds the paged news list and the selected category for a list screen. The init block and
 * selectCategory launch refreshNews and keep one refresh job, so picking a new category cancels
 * the old request. loadMore launches loadMorePage for the next page. Both write _listState, which
 * the screen observes through listState.
 */
package app.ui.newsdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.UserRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.NewsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewsViewModel(
    internal val repository: UserRepository
) : ViewModel() {

    internal val _listState = MutableStateFlow(UiState())
    val listState: StateFlow<UiState> = _listState.asStateFlow()

    private val _categoryFlow = MutableStateFlow<String?>(null)
    val categoryFlow: StateFlow<String?> = _categoryFlow.asStateFlow()

    /** The selected category as the chips write it (a write alone does not reload; see RefreshNewsJob). */
    val category: MutableStateFlow<String?> get() = _categoryFlow

    /**
     * Tracks only the latest refresh. loadMore jobs are not stored, so a category change does not
     * cancel them.
     */
    private var refreshJob: Job? = null

    init {
        // This is read at construction, when it is still null, so the first refresh gets a null
        // category.
        val category = _categoryFlow.value
        refreshJob = viewModelScope.launch { refreshNews(category) }
    }

    fun selectCategory(category: String?) {
        _categoryFlow.value = category
        // Cancelling first keeps a slower earlier refresh from overwriting the list for the new
        // category.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { refreshNews(category) }
    }

    suspend fun loadFirstPage() {
        // Calls fetchPage with its defaults and no category. Success replaces the whole state,
        // while failure keeps the current items.
        _listState.value = _listState.value.copy(initialLoading = true, error = null)
        when (val result = repository.fetchPage()) {
            is SuccessResult -> _listState.value = UiState(
                loading = false,
                initialLoading = false,
                items = result.data.items,
                page = result.data.page,
                hasNext = result.data.hasNext
            )

            is FailureResult -> _listState.value = _listState.value.copy(
                loading = false,
                initialLoading = false,
                error = AbstractTypedDecoder.translateErrorMessage(result.message)
            )
        }
    }

    fun loadMore(category: String?) {
        val current = _listState.value
        // Skips while a page is loading, after the last page, or during a refresh.
        if (current.loadingMore || !current.hasNext || current.loading) return
        viewModelScope.launch { loadMorePage(current, category) }
    }

    data class UiState(
        @JvmField val loading: Boolean = false,
        @JvmField val loadingMore: Boolean = false,
        @JvmField val initialLoading: Boolean = false,
        @JvmField val items: List<NewsItem> = emptyList(),
        @JvmField val page: Int = 0,
        @JvmField val hasNext: Boolean = false,
        @JvmField val error: String? = null
    )
}
