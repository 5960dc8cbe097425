package v5

/** okhttp3.CacheControl under its obfuscated name. */
typealias g_2 = okhttp3.CacheControl
