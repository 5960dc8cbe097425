package app.colors

import app.theme.ColorScheme

/** app.colors.Palette: the app's fixed palette (app.theme.ColorScheme) as packed colour values. */
object Palette {
    /** The accent (red-500). */
    @JvmStatic val accent: Long get() = ColorScheme.surfaceColor
}
