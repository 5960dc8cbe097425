package v5

/** okhttp3.Request under its obfuscated name. */
typealias z_2 = okhttp3.Request
