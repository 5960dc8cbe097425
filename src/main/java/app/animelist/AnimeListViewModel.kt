package app.animelist

/** The anime list view model under the name ActionDispatcher case 27 uses. */
typealias AnimeListViewModel = app.ui.anime.AnimeListViewModel
