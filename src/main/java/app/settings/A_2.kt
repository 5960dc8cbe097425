package app.settings

/** The project class UiAction under its obfuscated name. */
typealias A_2 = UiAction
