package app.episode

/** The player's open-sheet state under this package's name: [episode.PlayerSheetState]. */
typealias CharacterListState = episode.PlayerSheetState
