package b5

/** kotlin.text.MatchResult under an obfuscated package. */
typealias MatchResult = kotlin.text.MatchResult
