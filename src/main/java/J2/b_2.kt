package J2

import okhttp3.Request
import okhttp3.RequestBody

/** okhttp3.Request.Builder under its obfuscated name. */
typealias b_2 = okhttp3.Request.Builder

/** `url(String)`. */
fun Request.Builder.p(url: String): Request.Builder = url(url)

/** `method(String, RequestBody?)`. */
fun Request.Builder.o(method: String, body: RequestBody?): Request.Builder = method(method, body)

/** `header(String, String)`. */
fun Request.Builder.m(name: String, value: String): Request.Builder = header(name, value)

/** `build()`. */
fun Request.Builder.g(): Request = build()
