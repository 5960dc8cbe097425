package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The accent colour (app.theme's palette) under the name the section list's footer uses. */
val AccentColor: Color get() = app.theme.AccentColor
