package j3

/** The project class CharacterDetailUiState under its obfuscated name. */
typealias e_2 = app.character.CharacterDetailUiState

/** `a` is `loading`. */
val app.character.CharacterDetailUiState.a
    get() = loading

/** `b` is `detail`. */
val app.character.CharacterDetailUiState.b
    get() = detail

/** `c` is `error`. */
val app.character.CharacterDetailUiState.c
    get() = error
