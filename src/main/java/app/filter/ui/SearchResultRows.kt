package app.filter.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.images.AnimeCard
import app.images.AnimeListItem
import app.images.EmptyState
import app.images.toPersianDigits
import com.callaro.app.data.model.AnimeSummary
import home.AnimeSummaryAction

// The cells searchGridItems and searchListItems name: a count line, a result card or row, and
// the empty state.

/** A search result. */
typealias BrowseItem = AnimeSummary

/** The full-width count over the wide grid: the server's total of the full search. */
@Composable
internal fun ResultCountHeader(uiState: State<UiState>) {
    Text(
        "${toPersianDigits(uiState.value.total.toString())} نتیجه",
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}

/** The count over the column: the total in full mode, the number of suggestions while typing. */
@Composable
internal fun ResultCountRow(uiState: State<UiState>, fullMode: Boolean) {
    val s = uiState.value
    val shown = if (fullMode) s.total else s.instant.size
    if (!s.loading && (fullMode || shown > 0)) {
        Text(
            if (fullMode) "${toPersianDigits(shown.toString())} نتیجه" else "${toPersianDigits(shown.toString())} پیشنهاد",
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

@Composable
internal fun ResultGridCard(item: BrowseItem, navController: g2.C_2) {
    val onClick = remember(navController, item) { AnimeSummaryAction(navController, item, 0) }
    AnimeCard(item, onClick, Modifier.fillMaxWidth())
}

@Composable
internal fun ResultListRow(item: BrowseItem, navController: g2.C_2) {
    val onClick = remember(navController, item) { AnimeSummaryAction(navController, item, 0) }
    AnimeListItem(item, onClick, Modifier.fillMaxWidth())
}

@Composable
internal fun NoResults() {
    EmptyState("موردی یافت نشد", Modifier.fillMaxWidth(), "عبارت دیگری را امتحان کنید")
}
