package app.compose.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.AnimeSummaryCard
import app.images.SectionHeader
import com.callaro.app.data.model.AnimeSummary

// The list items the restart blocks ContentBlock and SummaryBlock (app.browse) draw.

/** A list's title with its "see all" ([onClick]), as home's section titles. */
@Composable
fun TitleItem(title: String, onClick: () -> Unit) =
    SectionHeader(title, Modifier.padding(horizontal = 16.dp), actionText = "مشاهده همه", onAction = onClick)

/** An anime's card (AnimeSummaryCard); a tap runs [onClick]. */
@Composable
fun SummaryItem(item: AnimeSummary, onClick: () -> Unit, modifier: Modifier) = AnimeSummaryCard(item, onClick, modifier)
