/*
 * CharacterRepository and app.data.remote.AnimeRepository name the same class.
 */
package repository

typealias CharacterRepository = app.data.remote.AnimeRepository
