package A3

/** The project class SettingsScreenContent under its obfuscated name. */
typealias x_2 = app.schedule.SettingsScreenContent
