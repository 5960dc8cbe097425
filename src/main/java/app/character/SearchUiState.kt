package app.character

/** The character search state (app.character.UiState) under the name SettingsScreenContent uses. */
typealias SearchUiState = UiState
