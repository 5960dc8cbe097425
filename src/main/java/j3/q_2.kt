package j3

/** The project class UiState under its obfuscated name. */
typealias q_2 = app.character.UiState

/** `a` is `loading`. */
val app.character.UiState.a
    get() = loading

/** `c` is `query`. */
val app.character.UiState.c
    get() = query

/** `d` is `items`. */
val app.character.UiState.d
    get() = items

/** `g` is `error`. */
val app.character.UiState.g
    get() = error
