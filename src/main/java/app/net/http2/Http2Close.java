/*
 * Closes an OkHttp HTTP/2 connection, taking both error codes as one-based positions in
 * ErrorCode's declaration order.
 */
package app.net.http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/** Reaches Http2Connection's module-internal close(ErrorCode, ErrorCode, IOException) from Java. */
final class Http2Close {
    private Http2Close() {}

    static void close(okhttp3.internal.http2.Http2Connection connection, int connectionCode, int streamCode, IOException cause) {
        ErrorCode[] codes = ErrorCode.values();
        // Code 1 is the first constant; 0 or too large an index throws.
        connection.close$okhttp(codes[connectionCode - 1], codes[streamCode - 1], cause);
    }
}
