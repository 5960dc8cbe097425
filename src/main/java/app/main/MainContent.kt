package app.main

/** MainActivity's root content (case 0) under the name SettingsScreenContent's themed root uses. */
typealias MainContent = app.player.PlayerScreenContent
