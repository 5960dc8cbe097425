package app.episode

/** app.episode.PlayerState: the player's open-sheet state, [CharacterListState] ([PlayerState.Playing] = no sheet). */
typealias PlayerState = CharacterListState
