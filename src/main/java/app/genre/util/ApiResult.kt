package app.genre.util

/** Result of a repository call: [SuccessResult] or [FailureResult], also named ApiResult.Success / Failure / Error. */
sealed interface ApiResult<out T> {
    fun dataOrNull(): T?

    fun getOrNull(): T? = dataOrNull()

    typealias Success<T> = SuccessResult<T>
    typealias Failure = FailureResult
    typealias Error = FailureResult
}
