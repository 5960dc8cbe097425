package app.ui.detail

/** The project class StateSetter under its obfuscated name. */
typealias A_2 = StateSetter
