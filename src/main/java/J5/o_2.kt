package J5

/** okio.FileSystem under its obfuscated name. */
typealias o_2 = okio.FileSystem
