package J5

/** okio.Path under its obfuscated name. */
typealias z_2 = okio.Path
