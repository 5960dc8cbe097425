package app.ui.detail

/** The detail view model's state (loading, detail, error) under the name app.player.PlayerCallback reads it by. */
typealias AnimeDetailState = UiState
