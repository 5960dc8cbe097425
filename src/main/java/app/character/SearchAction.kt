package app.character

/** The project class SearchFieldAction under the name SettingsScreenContent uses (kind 2 clears the query). */
typealias SearchAction = SearchFieldAction
