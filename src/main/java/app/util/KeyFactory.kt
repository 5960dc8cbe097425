package app.util

/** The R8 string-concatenation outline under an invented name: `pair(a, b, c)` is `a + b + c`. */
object KeyFactory {
    @JvmStatic
    fun pair(first: String, separator: String, second: String): String = first + separator + second
}
