package pooling

/** okhttp3.internal.connection.RealConnectionPool under an invented name. */
typealias ConnectionPool = okhttp3.internal.connection.RealConnectionPool
