package F4

/** kotlin.text.Regex under its obfuscated name; `a(regex, input)` is `regex.findAll(input)`. */
typealias f_2 = Regex
