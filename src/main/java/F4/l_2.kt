package F4

/** kotlin.Pair under its obfuscated name. */
typealias l_2<A, B> = Pair<A, B>
