package app.genre.util

data class FailureResult(
    val message: String,
    val network: Boolean // True if the failure is network related
) : ApiResult<Nothing> {

    override fun dataOrNull(): Nothing? = null

    /** The message under the name the ApiResult.Error readers use. */
    val error: String get() = message

    override fun toString(): String = "Failure(message=$message, network=$network)"
}
