package app.browse.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.FilterOption
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.browse.UiState
import app.compose.util.AnimeSummaryCard
import app.components.ErrorState
import app.player.PagedResults
import app.player.RecentSearches
import app.theme.AccentColor
import app.theme.SecondaryTextColor
import com.callaro.app.data.model.AnimeSummary
import fwd.invokeComposable

// The catalogue's result states and chips (the list, search and section screens draw them); the
// restart lambdas call the parameterless ones in their compiled-call form (changed, composer).

/** The catalogue's empty result: "nothing found", centred. */
@Composable
fun EmptyResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("موردی یافت نشد") }

/** The first page of results loading: a spinner, centred. */
@Composable
fun LoadingResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** Results that failed to load, without a message of their own: the error text, centred. */
@Composable
fun ErrorResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("خطا در دریافت نتایج") }

/** The catalogue's top bar: its title, the bottom tab's label. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseTopBar() = CenterAlignedTopAppBar(title = { Text("آرشیو") })

/** A filter option of the server's schema (type, status) as a chip; a tap toggles it. */
@Composable
fun FilterChipItem(option: FilterOption, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(option.label) })

// ---- compiled-call forms (ActionDispatchLambda kinds 3, 4, 9 and its default) ----

@Suppress("UNUSED_PARAMETER")
fun EmptyResults(changed: Int, composer: Composer) = invokeComposable(composer) { EmptyResults() }

@Suppress("UNUSED_PARAMETER")
fun LoadingResults(changed: Int, composer: Composer) = invokeComposable(composer) { LoadingResults() }

@Suppress("UNUSED_PARAMETER")
fun ErrorResults(changed: Int, composer: Composer) = invokeComposable(composer) { ErrorResults() }

@Suppress("UNUSED_PARAMETER")
fun BrowseTopBar(changed: Int, composer: Composer) = invokeComposable(composer) { BrowseTopBar() }

/**
 * The catalogue's results over [state]: loading, the error with [onRetry], the empty state, or the
 * cards in three columns (a tap gives the anime to [onOpen]); near the end [onLoadMore] asks for
 * the next page (PagedResults).
 */
@Composable
fun BrowseContent(state: UiState, onRetry: () -> Unit, onOpen: (AnimeSummary) -> Unit, onLoadMore: () -> Unit) {
    if (state.error != null && state.items.isEmpty()) {
        ErrorState(state.error, onRetry, Modifier.fillMaxSize())
        return
    }
    PagedResults(state.items.size, state.loading, state.loadingMore, state.error, state.hasNext, true, onLoadMore) {
        items(state.items) { item -> AnimeSummaryCard(item, { onOpen(item) }) }
    }
}

/** A row of facts: [icon], [label] with [hint] under it (when given), and [value] at the end. */
@Composable
fun InfoRow(label: String, value: String, hint: String, icon: ImageVector) =
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AccentColor)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            if (hint.isNotEmpty()) Text(hint, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
        }
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }

/** The search's recent queries (app.player.RecentSearches) in compiled-call form (WeeklyActionLambda kind 5). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ResultList(recent: List<*>, onSelect: Function1<*, *>, onRemove: Function1<*, *>, onClear: Function0<*>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        RecentSearches(recent as List<String>, { (onSelect as (String) -> Any?)(it) }, { (onRemove as (String) -> Any?)(it) }, { onClear() })
    }
