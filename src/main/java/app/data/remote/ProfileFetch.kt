/*
 * Fetches one profile with a GET to profile/{id} and no query.
 */
package app.data.remote

suspend fun profileFetch(repository: UserRepository, profileId: Int): Any? {
    return repository.api.get("profile/" + profileId, emptyMap())
}
