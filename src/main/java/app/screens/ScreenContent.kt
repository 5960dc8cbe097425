package app.screens

/** The project class SettingsScreenContent under the name MainActivity's root content uses (cases 1: update card, 2: themed root). */
typealias ScreenContent = app.schedule.SettingsScreenContent
