package j3

/** The project class CharacterDetailViewModel under its obfuscated name. */
typealias g_2 = app.character.CharacterDetailViewModel
