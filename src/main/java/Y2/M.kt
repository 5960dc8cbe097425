package Y2

/** The project class UiActionTask under its obfuscated name. */
typealias M = app.player.UiActionTask
