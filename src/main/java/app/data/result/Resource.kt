package app.data.result

import app.genre.util.FailureResult
import app.genre.util.SuccessResult

/** The repository's result under the name the detail screen uses: Resource.Success / Resource.Error. */
object Resource {
    typealias Success<T> = SuccessResult<T>
    typealias Error = FailureResult
}
