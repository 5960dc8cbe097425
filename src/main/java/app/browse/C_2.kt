package app.browse

/** The project class app.browse.UiState under its obfuscated name. */
typealias C_2 = UiState

/** `k` is `filter`. */
val UiState.k: FilterState get() = filter

/** `b` is the filter's `search`. */
val FilterState.b: String get() = search
