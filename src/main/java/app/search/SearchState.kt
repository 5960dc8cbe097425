package app.search

/** The search screen's state under the name the result-count headers use; its count is the server's total. */
typealias SearchState = app.filter.ui.UiState

val SearchState.resultCount: Int get() = total
val SearchState.totalResults: Int get() = total
