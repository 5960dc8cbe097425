package sink

import okio.Sink
import okio.blackholeSink

/** okio.BlackholeSink under an invented name: `NullSink()` is `blackholeSink()`. */
fun NullSink(): Sink = blackholeSink()
