package concurrent

/** okhttp3.internal.concurrent.Task under an invented package. */
typealias Task = okhttp3.internal.concurrent.Task
