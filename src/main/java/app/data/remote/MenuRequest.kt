/*
 * Fetches menu metadata with a GET that sends no query parameters.
 */
package app.data.remote

suspend fun menuRequest(repository: UserRepository): Any? =
    repository.api.get("meta/menu", emptyMap())
