package J5

/** okio.BufferedSink under its obfuscated name. */
typealias i_2 = okio.BufferedSink
