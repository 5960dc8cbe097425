/*
 * Fetches the settings resource with a plain GET and no query parameters.
 */
package app.data.remote

suspend fun settingsFetch(repository: UserRepository): Any? {
    return repository.api.get("settings", emptyMap())
}
