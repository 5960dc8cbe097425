package app.data.remote

/**
 * No query parameters are sent.
 */
internal suspend fun UserRepository.newsComments(newsId: Int) = api.get("news/$newsId/comments", emptyMap())
