package result

/** The success result under the name the home jobs use. */
typealias Success<T> = app.genre.util.SuccessResult<T>
