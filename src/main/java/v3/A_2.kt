package v3

/** The project class UiAction under its obfuscated name. */
typealias A_2 = app.settings.UiAction
