package Q4

/** An exception type with a message constructor under an obfuscated name (thrown inside runCatching). */
typealias b_2 = IllegalStateException
