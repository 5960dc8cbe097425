package app.browse

import androidx.compose.runtime.MutableState

// Clears the query text and reapplies the current hub's default filter
class ResetFilterAction(
  private val viewModel: BrowseViewModel,
  private val state: MutableState<Any?>
) : () -> Unit {
  override fun invoke() {
    state.value = ""
    // Only the hub survives, and search text and genres are cleared.
    viewModel.reapplyFilter()
  }
}

// Clears the query text and searches with an empty query
class ClearQueryAction(
  private val viewModel: BrowseViewModel,
  private val state: MutableState<Any?>
) : () -> Unit {
  override fun invoke() {
    state.value = ""
    // A blank query is sent as null, and the other filter fields stay as they are.
    viewModel.search("")
  }
}
