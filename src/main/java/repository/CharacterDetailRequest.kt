package repository

/** The character-detail request (GET characters/{id}) under the name the character screen uses. */
typealias CharacterDetailRequest = app.data.remote.FetchCharacter
