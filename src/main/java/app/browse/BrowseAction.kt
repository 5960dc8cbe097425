package app.browse

import androidx.compose.runtime.MutableState

/** The search field's clear button (SettingsScreenContent 6): kind 2 is [ClearQueryAction]. */
class BrowseAction(val viewModel: BrowseViewModel, val query: MutableState<*>, @Suppress("unused") val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        ClearQueryAction(viewModel, query as MutableState<Any?>).invoke()
        return Unit
    }
}
