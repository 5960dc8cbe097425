package G4

/** The list of MatchResult.groupValues under its obfuscated name. */
typealias F_2 = List<*>
