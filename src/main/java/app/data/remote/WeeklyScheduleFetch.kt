package app.data.remote

suspend fun weeklyScheduleFetch(repository: UserRepository): Any? {
    // Plain fetch with no caching; weeklyScheduleLoad adds the ten-minute cache.
    return repository.api.get("weekly", emptyMap())
}
