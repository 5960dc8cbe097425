package J2

/** okhttp3.Request.Builder under its obfuscated name. */
typealias b_2 = okhttp3.Request.Builder

/** `p` is `url(String)`. */
fun okhttp3.Request.Builder.p(url: String): okhttp3.Request.Builder = url(url)

/** `o` is `method(String, RequestBody?)`. */
fun okhttp3.Request.Builder.o(method: String, body: okhttp3.RequestBody?): okhttp3.Request.Builder = method(method, body)

/** `m` is `header(name, value)`. */
fun okhttp3.Request.Builder.m(name: String, value: String): okhttp3.Request.Builder = header(name, value)

/** `g` is `build()`. */
fun okhttp3.Request.Builder.g(): okhttp3.Request = build()
