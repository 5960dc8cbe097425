package v5

/** okhttp3.MediaType under its obfuscated name. */
typealias t_2 = okhttp3.MediaType
