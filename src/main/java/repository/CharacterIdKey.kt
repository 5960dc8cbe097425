package repository

/** ResponseMapper2 (kind 0 reads a character) under the name the character screen uses. */
typealias CharacterIdKey = app.data.remote.ResponseMapper2
