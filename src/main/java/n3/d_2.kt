package n3

/** The project class ListSizeProvider under its obfuscated name. */
typealias d_2 = home.ListSizeProvider
