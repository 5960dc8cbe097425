package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.AnimeSummary

/** The poster card of an anime: app.images.AnimeCard. */
@Composable
fun AnimeSummaryCard(item: AnimeSummary, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.images.AnimeCard(item, onClick, modifier)
