package app.genre.util

data class FailureResult(
    val message: String,
    val network: Boolean // True if the failure is network related
) : ApiResult<Nothing> {

    override fun dataOrNull(): Nothing? = null

    override fun toString(): String = "Failure(message=$message, network=$network)"
}
