package q1

/** androidx.core.text.PrecomputedTextCompat.Params under its obfuscated name. */
typealias a_2 = androidx.core.text.PrecomputedTextCompat.Params
