package app.listing

/** The section list's state (items, loadingMore) under the name AnimeGridContent uses. */
typealias AnimeListState = app.ui.anime.UiState
