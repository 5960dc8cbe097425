package b5

/** kotlin.text.MatchResult under an obfuscated package. */
typealias MatchResult = kotlin.text.MatchResult

/** `a()` is `groupValues`. */
fun kotlin.text.MatchResult.a(): List<String> = groupValues
