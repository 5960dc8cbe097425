package app.character

/** The characters list state under the name the paging pieces use. */
typealias CharacterListState = UiState
