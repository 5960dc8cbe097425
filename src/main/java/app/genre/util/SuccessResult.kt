/*
 * Success case of ApiResult; dataOrNull hands back the stored value unchanged.
 */
package app.genre.util

data class SuccessResult<out T>(val data: T) : ApiResult<T> {

    override fun dataOrNull(): T? = data

    override fun toString(): String = "Success(data=$data)"
}
