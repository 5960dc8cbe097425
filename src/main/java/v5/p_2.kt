package v5

/** okhttp3.Headers under its obfuscated name. */
typealias p_2 = okhttp3.Headers
