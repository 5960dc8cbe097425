package app.browse

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

/** The cards (or rows, [isList]) of the state's items and the loading footer: AnimeGridContent kind 0. */
fun LazyGridScope.animeGridItems(uiState: MutableState<UiState>, isList: Boolean, navController: g2.C_2) =
    with(AnimeGridContent(uiState, !isList, navController, 0)) { invoke() }
