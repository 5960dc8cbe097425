package app.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.AnimeSummary

/** The poster card of an anime in a grid: app.images.AnimeCard. */
@Composable
fun AnimeGridCard(item: AnimeSummary, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.images.AnimeCard(item, onClick, modifier)
