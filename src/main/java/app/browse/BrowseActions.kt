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

/**
 * The remove action of an active-filter chip (FilterHeaderItem, FilterOptionItem): kind names the
 * filter field it clears (4 year, 5 minimum score, 6 genre, 7 season, 8 access, 9 type, 10 status,
 * 11 rating, 12 sort); the list reloads with the rest of the filter.
 */
class BrowseActions(
  private val viewModel: BrowseViewModel,
  private val state: MutableState<UiState>,
  private val kind: Int
) : () -> Unit {
  override fun invoke() {
    val f = state.value.filter
    viewModel.applyFilter(
      when (kind) {
        4 -> f.copy(year = null)
        5 -> f.copy(minScore = null)
        6 -> f.copy(genre = null, genres = emptySet())
        7 -> f.copy(season = null)
        8 -> f.copy(accessPolicy = null)
        9 -> f.copy(type = null)
        10 -> f.copy(status = null)
        11 -> f.copy(rating = null)
        else -> f.copy(sort = null)
      }
    )
  }
}
