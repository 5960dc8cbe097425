package app.common

import app.browse.BrowseViewModel
import app.browse.FilterState
import browse.ListFilters
import com.callaro.app.data.model.FilterOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a value a flow emits to a view model. Kind 8 is the catalogue: a genre picked elsewhere
 * (home, an anime's page) opens the list filtered by it, and the pick is then cleared.
 */
class CollectorAdapter(private val viewModel: BrowseViewModel, private val kind: Int) : FlowCollector<FilterOption?> {
    override suspend fun emit(value: FilterOption?) {
        if (kind == 8 && value != null) {
            viewModel.applyFilter(FilterState(genres = setOf(value.value)))
            ListFilters.selectedGenre.value = null
        }
    }
}
