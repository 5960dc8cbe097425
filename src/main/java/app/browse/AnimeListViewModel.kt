package app.browse

/** The section list's view model (route "section/{key}") under the name its content uses. */
typealias AnimeListViewModel = app.ui.anime.AnimeListViewModel
