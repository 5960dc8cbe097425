package j3

/** The project class SearchFieldAction under its obfuscated name. */
typealias n_2 = app.character.SearchFieldAction
