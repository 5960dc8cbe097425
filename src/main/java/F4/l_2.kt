package F4

/** kotlin.Pair under its obfuscated name (the callers hold it untyped). */
typealias l_2 = Pair<Any?, Any?>

/** `h` is `first`. */
val Pair<*, *>.h: Any?
    get() = first

/** `i` is `second`. */
val Pair<*, *>.i: Any?
    get() = second
