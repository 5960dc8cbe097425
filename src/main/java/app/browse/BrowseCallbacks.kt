package app.browse

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

// Closes the filter sheet and applies the chosen filter
class ApplyFilterCallback(private val state: MutableState<Any?>,
  private val viewModel: BrowseViewModel) : (FilterState) -> Unit {
  override fun invoke(newFilter: FilterState) {
    // Setting false closes the sheet before the new filter begins loading.
    state.value = false
    viewModel.applyFilter(newFilter)
  }
}

// Keyboard search action: runs the search with the current query text
class SearchKeyboardAction(private val viewModel: BrowseViewModel,
  private val query: MutableState<Any?>) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    // The cast throws if the query state holds anything but a String.
    val value = query.value as String
    viewModel.search(value)
  }
}

// Query text change: stores the text and searches with it
class QueryChangeCallback(private val viewModel: BrowseViewModel,
  private val query: MutableState<Any?>) : (String) -> Unit {
  override fun invoke(value: String) {
    query.value = value
    // Searches on every keystroke. applyFilter cancels the previous filter load, so stale queries
    // stop early.
    viewModel.search(value)
  }
}
