package Y2

/** The project class ActionDispatcher under its obfuscated name. */
typealias T_2 = app.player.ActionDispatcher
