package Y2

/** The project class BasePlayerActivity under its obfuscated name. */
typealias BasePlayerActivity = app.player.BasePlayerActivity
