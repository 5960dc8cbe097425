package connections

/** okhttp3.internal.connection.RealConnection under an invented package. */
typealias RealConnection = okhttp3.internal.connection.RealConnection
