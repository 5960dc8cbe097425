package v5

import okhttp3.CacheControl
import okhttp3.Headers.Companion.headersOf

/** okhttp3.CacheControl under its obfuscated name. */
typealias g_2 = okhttp3.CacheControl

/** `b` is `noStore`. */
val CacheControl.b: Boolean get() = noStore

/** `c` is `maxAgeSeconds`. */
val CacheControl.c: Int get() = maxAgeSeconds

/** `e` is `isPrivate`. */
val CacheControl.e: Boolean get() = isPrivate

/** `f` is `isPublic`. */
val CacheControl.f: Boolean get() = isPublic

/**
 * The private 13-value constructor: the library builds a CacheControl only by parsing, so the
 * header value (or, when there is none, the directives written out) is parsed by
 * `CacheControl.parse`; -1 marks a directive that is absent. (headerValue is a CharSequence so
 * that this does not clash with the constructor.)
 */
fun g_2(
    noCache: Boolean, noStore: Boolean, maxAgeSeconds: Int, sMaxAgeSeconds: Int, isPrivate: Boolean,
    isPublic: Boolean, mustRevalidate: Boolean, maxStaleSeconds: Int, minFreshSeconds: Int,
    onlyIfCached: Boolean, noTransform: Boolean, immutable: Boolean, headerValue: CharSequence?,
): CacheControl {
    val value = headerValue?.toString() ?: buildList {
        if (noCache) add("no-cache")
        if (noStore) add("no-store")
        if (maxAgeSeconds != -1) add("max-age=$maxAgeSeconds")
        if (sMaxAgeSeconds != -1) add("s-maxage=$sMaxAgeSeconds")
        if (isPrivate) add("private")
        if (isPublic) add("public")
        if (mustRevalidate) add("must-revalidate")
        if (maxStaleSeconds != -1) add("max-stale=$maxStaleSeconds")
        if (minFreshSeconds != -1) add("min-fresh=$minFreshSeconds")
        if (onlyIfCached) add("only-if-cached")
        if (noTransform) add("no-transform")
        if (immutable) add("immutable")
    }.joinToString(", ")
    // A Pragma header keeps the parsed value from being cached as the header value, as the
    // constructor's null headerValue does.
    return if (headerValue != null) CacheControl.parse(headersOf("Cache-Control", value))
    else CacheControl.parse(headersOf("Cache-Control", value, "Pragma", ""))
}
