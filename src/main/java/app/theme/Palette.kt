package app.theme

import androidx.compose.ui.graphics.Color
import m0.t_2

// Named colours of the app's palette, read from app.theme.ColorScheme (Tailwind-like values: the
// accent is red-500 #EF4444, its light tone red-400 #F87171, muted text slate-500 #64748B; the
// brand gradient runs red-500 to orange-500). More names of this package join here.

/** The accent (red-500). */
val AccentColor: Color get() = Color(ColorScheme.getSurfaceColor().toULong())

/** The accent's light tone (red-400), for highlights and indicators. */
val HighlightColor: Color get() = Color(ColorScheme.getOutlineColor().toULong())

/** Muted text and unselected icons (the theme's third text tone). */
val MutedColor: Color get() = Color(ColorScheme.getTertiaryContainer().toULong())

/** The brand gradient (accent to orange). */
val BrandGradient: List<Color> get() = ColorScheme.getGradientColors().map { (it as t_2).color }
