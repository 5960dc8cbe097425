package J2

/** okhttp3.Request.Builder under its obfuscated name. */
typealias b_2 = okhttp3.Request.Builder
