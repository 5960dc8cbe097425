package Y2

/** The project class MenuCardRenderer under its obfuscated name ((menuState, context): the links card). */
typealias U0_2 = app.player.MenuCardRenderer
