package app.filter.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Feeds the typed query, debounced by 320 ms and de-duplicated, into [queryChangeHandler]. */
@OptIn(FlowPreview::class)
internal fun SearchViewModel.observeQueryInput() {
    viewModelScope.launch {
        // collectLatest cancels an unfinished handler when a newer query settles, so an older
        // search cannot overwrite it.
        queryInput.debounce(320L).distinctUntilChanged().collectLatest(queryChangeHandler())
    }
}

/** The observer as the view model's init starts it. */
internal class DebouncedQueryObserver(private val viewModel: SearchViewModel) {
    fun observe() = viewModel.observeQueryInput()
}
