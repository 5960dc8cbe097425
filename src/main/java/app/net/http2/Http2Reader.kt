package app.net.http2

/** OkHttp's HTTP/2 frame reader under the name DispatchAction 0 uses. */
typealias Http2Reader = okhttp3.internal.http2.Http2Reader

/** One frame, handled by the connection's own reader (OkHttp's Http2Connection.ReaderRunnable). */
fun Http2Reader.nextFrame(requireSettings: Boolean, action: DispatchAction): Boolean =
    nextFrame(requireSettings, (action.value as Http2Connection).readerRunnable)
