package app.browse

/** The search field's clear icon under the name SettingsScreenContent uses. */
object BrowseSingletons {
    @JvmStatic val clearIcon: b0.a_2 get() = ButtonStyles.tertiaryStyle
}
