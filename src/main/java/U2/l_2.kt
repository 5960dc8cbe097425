package U2

/** coil.request.NullRequestDataException under its obfuscated name. */
typealias l_2 = coil.request.NullRequestDataException
