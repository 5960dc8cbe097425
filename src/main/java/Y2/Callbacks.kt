package Y2

/** The project type app.player.Callbacks (the next-episode state) under its obfuscated name. */
typealias Callbacks = app.player.Callbacks
