// Java's restart lambdas (ActionDispatchLambda, FilterActionLambda, WeeklyActionLambda) call these on
// AnimeScreensKt: the anime lists' loading skeletons and empty state, the genre chip, a settings-style
// action row and a choice dialog.
@file:JvmName("AnimeScreensKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.components.EmptyState
import app.genre.util.GenreTranslator
import app.images.ShimmerBox
import app.ui.components.IconLabelRow
import fwd.invokeComposable

/** A genre as a filter chip, its label translated (the catalogue's genre chips); a tap toggles it. */
@Composable
fun GenreChip(genre: String, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(GenreTranslator.translateGenre(genre)) })

/** A row that runs [onClick]: icon, title and subtitle (the settings rows' IconLabelRow). */
@Composable
fun ActionRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) = IconLabelRow(icon, title, subtitle, onClick)

/** A dialog titled [title] listing [options]; a tap gives the option to [onSelect]; closing runs [onDismiss]. */
@Composable
fun SelectionDialog(title: String, options: ArrayList<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text("بستن") } },
    title = { Text(title) },
    text = {
        Column {
            options.forEach { option ->
                Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    },
)

/** A list's title with its "see all" (app.compose.list.TitleItem). */
@Composable
fun TitleItem(title: String, onClick: () -> Unit) = app.compose.list.TitleItem(title, onClick)

/** An anime's card (app.compose.list.SummaryItem: AnimeSummaryCard). */
@Composable
fun SummaryItem(item: com.callaro.app.data.model.AnimeSummary, onClick: () -> Unit, modifier: Modifier) = AnimeSummaryCard(item, onClick, modifier)

// ---- loading skeletons (shimmer boxes, app.images.ShimmerBox) and the empty state ----

/** Rows of a list loading: a poster and two lines of text each. */
@Composable
fun AnimeListPlaceholder() = Column(Modifier.fillMaxSize().padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
    repeat(6) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ShimmerBox(Modifier.width(72.dp).aspectRatio(0.7f))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ShimmerBox(Modifier.fillMaxWidth(0.7f).height(16.dp), RoundedCornerShape(6.dp))
                ShimmerBox(Modifier.fillMaxWidth(0.4f).height(12.dp), RoundedCornerShape(6.dp))
            }
        }
    }
}

/** A grid loading: three columns of poster cards with a title line. */
@Composable
fun AnimeGridPlaceholder() = Column(Modifier.fillMaxSize().padding(14.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
    repeat(3) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            repeat(3) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    ShimmerBox(Modifier.fillMaxWidth().aspectRatio(0.7f))
                    ShimmerBox(Modifier.fillMaxWidth(0.8f).height(12.dp), RoundedCornerShape(6.dp))
                }
            }
        }
    }
}

/** An anime page loading: the cover, the title and lines of the summary. */
@Composable
fun AnimeDetailPlaceholder() = Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    ShimmerBox(Modifier.fillMaxWidth().aspectRatio(1.7f), RoundedCornerShape(0.dp))
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        ShimmerBox(Modifier.fillMaxWidth(0.6f).height(22.dp), RoundedCornerShape(6.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.35f).height(14.dp), RoundedCornerShape(6.dp))
        repeat(4) { ShimmerBox(Modifier.fillMaxWidth().height(12.dp), RoundedCornerShape(6.dp)) }
    }
}

/** No anime in a list: the section list's empty state (AnimeListContent's text). */
@Composable
fun AnimeEmptyState() = EmptyState(
    "\u0647\u06cc\u0686 \u0627\u0646\u06cc\u0645\u0647\u200c\u0627\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
    Modifier.fillMaxSize(),
)

// ---- compiled-call forms (ActionDispatchLambda kinds 6, 7, 8, 10) ----

@Suppress("UNUSED_PARAMETER")
fun AnimeListPlaceholder(changed: Int, composer: Composer) = invokeComposable(composer) { AnimeListPlaceholder() }

@Suppress("UNUSED_PARAMETER")
fun AnimeGridPlaceholder(changed: Int, composer: Composer) = invokeComposable(composer) { AnimeGridPlaceholder() }

@Suppress("UNUSED_PARAMETER")
fun AnimeDetailPlaceholder(changed: Int, composer: Composer) = invokeComposable(composer) { AnimeDetailPlaceholder() }

@Suppress("UNUSED_PARAMETER")
fun AnimeEmptyState(changed: Int, composer: Composer) = invokeComposable(composer) { AnimeEmptyState() }
