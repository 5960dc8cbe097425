package v5

import okhttp3.CacheControl
import okhttp3.Response

/** okhttp3.Response under its obfuscated name. */
typealias C_2 = Response

/** `k` is `code`. */
val Response.k: Int get() = code

/** `a()` is `cacheControl`. */
fun Response.a(): CacheControl = cacheControl
