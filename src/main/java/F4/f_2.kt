package F4

/** kotlin.text.Regex under its obfuscated name; `a(regex, input)` is `regex.findAll(input)`. */
typealias f_2 = Regex

/** `f_2.a(regex, input)` is `regex.findAll(input)`. */
fun Regex.Companion.a(regex: Regex, input: CharSequence): Sequence<MatchResult> = regex.findAll(input)
