package app.settings.state

/** The anime-id field of a form state (StateSetter kind 9 keeps its first four digits); no screen holds it yet. */
data class UiState(val animeIdInput: String? = null)
