package Y2

/** The project class ApiMapper under its obfuscated name. */
internal typealias D0_2 = app.player.ApiMapper
