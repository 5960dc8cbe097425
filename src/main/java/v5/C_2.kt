package v5

import okhttp3.Response

/** okhttp3.Response under its obfuscated name. */
typealias C_2 = Response
