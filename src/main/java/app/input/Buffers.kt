package app.input

import okio.BufferedSink
import okio.Sink
import okio.buffer as okioBuffer

/** okio.Okio under an invented name: `buffer(sink)` is `sink.buffer()`. */
object Buffers {
    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.okioBuffer()
}
