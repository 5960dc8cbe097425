package app.data.remote

/**
 * Asks for 20 airing anime, ordered by views, highest first.
 */
suspend fun popularAnimeRequest(repository: UserRepository): Any? =
    repository.api.get(
        "anime",
        mapOf(
            "order_by" to "views",
            "sort" to "desc",
            "limit" to "20",
            "status" to "airing",
        ),
    )
