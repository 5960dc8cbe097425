package app.net.http2

import java.io.IOException

/** OkHttp's HTTP/2 connection under the name DispatchAction 0 uses. */
typealias Http2Connection = okhttp3.internal.http2.Http2Connection

/** Closes with the two error codes as DispatchAction 0 numbers them (okhttp3 ErrorCode ordinal + 1). */
fun Http2Connection.close(connectionCode: Int, streamCode: Int, cause: IOException?) =
    Http2Close.close(this, connectionCode, streamCode, cause)
