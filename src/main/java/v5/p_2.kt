package v5

import okhttp3.Headers

/** okhttp3.Headers under its obfuscated name. */
typealias p_2 = okhttp3.Headers

/** `k(index)` is `name(index)`. */
fun Headers.k(index: Int): String = name(index)

/** `n(index)` is `value(index)`. */
fun Headers.n(index: Int): String = value(index)
