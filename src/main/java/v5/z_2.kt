package v5

import okhttp3.CacheControl

/** okhttp3.Request under its obfuscated name. */
typealias z_2 = okhttp3.Request

/** `a()` is `cacheControl`. */
fun okhttp3.Request.a(): CacheControl = cacheControl
