package app.data.remote

/**
 * No query parameters; the raw response comes back untyped for the caller.
 */
suspend fun announcementsFetch(repository: UserRepository): Any? = repository.api.get("meta/announcements", emptyMap())
