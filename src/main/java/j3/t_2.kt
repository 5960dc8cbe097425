package j3

/** The project class SearchViewModel under its obfuscated name. */
typealias t_2 = app.character.SearchViewModel
