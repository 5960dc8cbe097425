package app.data.remote

/**
 * Requests subscription/my with no parameters; the response is returned unparsed.
 */
suspend fun subscriptionRequest(repository: UserRepository): Any? =
    repository.api.get("subscription/my", emptyMap())
