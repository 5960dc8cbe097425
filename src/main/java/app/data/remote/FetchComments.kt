package app.data.remote

import app.network.ApiResponse

/**
 * Kotlin interpolation writes the Int as plain decimal digits, so no locale applies.
 */
internal suspend fun fetchComments(repo: UserRepository, commentId: Int): ApiResponse =
    repo.api.request("comments/$commentId")
