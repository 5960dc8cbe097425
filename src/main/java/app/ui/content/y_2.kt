package app.ui.content

/** The project class ScreenContentLambda under its obfuscated name. */
typealias y_2 = app.ui.content.ScreenContentLambda
