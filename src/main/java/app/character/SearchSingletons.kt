package app.character

/** The character search field's clear icon under the name SettingsScreenContent uses. */
object SearchSingletons {
    @JvmStatic val clearIcon: b0.a_2 get() = ProfileSlots.CLEAR_BUTTON_SLOT
}
