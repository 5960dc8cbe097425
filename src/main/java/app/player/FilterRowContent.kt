/*
 * Emits filter chips into a lazy list, one item per choice, each marked selected by comparing the
 * current SearchFilters field with the chip's fixed value. Taps only report the chip's value to
 * the matching callback; the caller decides how filters change, including whether tapping a
 * selected chip clears it. A clear chip is prepended only while any filter is active.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.filter.ui.SearchFilters

/**
 * Every chip uses labelSmall text and a 20dp rounded shape, so changing the look means editing
 * each item.
 */
fun LazyListScope.FilterRowContent(
    filters: SearchFilters,
    onClear: () -> Unit,
    onTypeSelect: (String) -> Unit,
    onStatusSelect: (String) -> Unit,
    onOrderDirSelect: (String) -> Unit,
    onRatingSelect: (String) -> Unit,
    onSortSelect: (String) -> Unit,
    onScoreSelect: (Int) -> Unit,
    onYearSelect: (Int) -> Unit,
) {
    // Because this item appears and disappears with hasAnyFilter, every other chip keeps a stable
    // key so the list can track them as the clear chip comes and goes.
    if (filters.hasAnyFilter()) {
        item(key = "clear_filters") {
            AssistChip(
                onClick = onClear,
                label = { Text("✕ Clear", style = MaterialTheme.typography.labelSmall) },
                shape = RoundedCornerShape(20.dp))
        }
    }
    // Item keys must be unique across the list; a duplicate key throws at layout, so new chips
    // need new key strings.
    item(key = "type_tv") {
        FilterChip(
            selected = filters.type == "TV",
            onClick = { onTypeSelect("TV") },        label = { Text("📺 TV", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "type_movie") {
        FilterChip(
            selected = filters.type == "MOVIE",
            onClick = { onTypeSelect("MOVIE") },        label = { Text("🎥 Movie", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // Status comparisons are exact and case-sensitive, and status holds a single value, so at most
    // one of the dub, airing and finished chips is selected.
    item(key = "status_dub") {
        FilterChip(
            selected = filters.status == "dub",
            onClick = { onStatusSelect("dub") },        label = { Text("🔊 Dub", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "status_airing") {
        FilterChip(
            selected = filters.status == "Airing",
            onClick = { onStatusSelect("Airing") },        label = { Text("▶ Airing", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "status_finished") {
        FilterChip(
            selected = filters.status == "Finished",
            onClick = { onStatusSelect("Finished") },        label = { Text("✓ Done", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // One chip toggles the direction. When order is "desc" it shows selected with the label "↓
    // Asc" and a tap sends "asc"; for "asc", null or any other value it shows "↑ Desc" and a tap
    // sends "desc".
    item(key = "order_dir") {
        FilterChip(
            selected = filters.order == "desc",
            onClick = { onOrderDirSelect(if (filters.order == "desc") "asc" else "desc") },        label = { Text(if (filters.order == "desc") "↓ Asc" else "↑ Desc", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // The rating strings are passed to onRatingSelect unchanged, and at most one of the two rating
    // chips matches.
    item(key = "rating_pg13") {
        FilterChip(
            selected = filters.rating == "g_pg_13",
            onClick = { onRatingSelect("g_pg_13") },        label = { Text("🏠 G-PG13", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "rating_r") {
        FilterChip(
            selected = filters.rating == "r_18",
            onClick = { onRatingSelect("r_18") },        label = { Text("🔴 18+", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // The sort values are passed through verbatim. Only one of the three sort chips can match
    // sort at a time.
    item(key = "sort_episodes") {
        FilterChip(
            selected = filters.sort == "EntryMainTvCount",
            onClick = { onSortSelect("EntryMainTvCount") },        label = { Text("📼 Episodes", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "sort_views") {
        FilterChip(
            selected = filters.sort == "EntryViewsCount",
            onClick = { onSortSelect("EntryViewsCount") },        label = { Text("🔥 Popular", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "sort_updated") {
        FilterChip(
            selected = filters.sort == "EntryUpdatedAt",
            onClick = { onSortSelect("EntryUpdatedAt") },        label = { Text("🆕 Updated", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // Score chips compare minScore for equality, so a minimum of 9 or 6 set elsewhere leaves both
    // chips unselected.
    item(key = "score_8") {
        FilterChip(
            selected = filters.minScore == 8,
            onClick = { onScoreSelect(8) },        label = { Text("⭐ Score 8+", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "score_7") {
        FilterChip(
            selected = filters.minScore == 7,
            onClick = { onScoreSelect(7) },        label = { Text("⭐ Score 7+", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    // The year chips are a fixed list from 2026 down to 2023; any other year in filters selects
    // none of them.
    item(key = "year_2026") {
        FilterChip(
            selected = filters.year == 2026,
            onClick = { onYearSelect(2026) },        label = { Text("📅 2026", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "year_2025") {
        FilterChip(
            selected = filters.year == 2025,
            onClick = { onYearSelect(2025) },        label = { Text("📅 2025", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "year_2024") {
        FilterChip(
            selected = filters.year == 2024,
            onClick = { onYearSelect(2024) },        label = { Text("📅 2024", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
    item(key = "year_2023") {
        FilterChip(
            selected = filters.year == 2023,
            onClick = { onYearSelect(2023) },        label = { Text("📅 2023", style = MaterialTheme.typography.labelSmall) },
            shape = RoundedCornerShape(20.dp))
    }
}
