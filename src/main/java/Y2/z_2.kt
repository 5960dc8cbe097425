package Y2

/** The project class SupportScreenContent under its obfuscated name ((nav, 2): the contact card). */
typealias z_2 = app.player.SupportScreenContent
