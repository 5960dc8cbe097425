package p3

import androidx.compose.runtime.MutableState
import app.browse.BrowseViewModel

/** The browse search header's clear action (AnimeDetailSections kind 8): empties the query text and the list's search. */
class e_2(private val viewModel: BrowseViewModel, private val state: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() {
        if (state.value is String) state.value = ""
        viewModel.search("")
    }
}
