/*
 * Gives this package's callers app.theme's colors under several names; each getter reads app.theme
 * on every access, so nothing is cached here and several names share one color.
 */
package theme

import androidx.compose.ui.graphics.Color

// The palette's names as this package's callers use them (app/theme/Palette.kt).
typealias AppColors = app.theme.AppColors

val AccentColor: Color get() = app.theme.AccentColor
val Accent: Color get() = app.theme.AccentColor
val AccentIconColor: Color get() = app.theme.AccentColor
val TrendingColor: Color get() = app.theme.AccentColor
/**
 * Reads the warning color, not the accent.
 */
val PremiumAccent: Color get() = app.theme.WarningColor
val WarningColor: Color get() = app.theme.WarningColor
val ErrorColor: Color get() = app.theme.ErrorColor
val SuccessColor: Color get() = app.theme.AppColors.Success
val TextSecondary: Color get() = app.theme.TextSecondary
val SecondaryTextColor: Color get() = app.theme.TextSecondary
val MutedText: Color get() = app.theme.MutedColor
val MutedTextColor: Color get() = app.theme.MutedColor
val BorderColor: Color get() = app.theme.OutlineColor
val CardColor: Color get() = app.theme.CardBackground
val CardSurface: Color get() = app.theme.CardBackground
val ChipBackground: Color get() = app.theme.ChipBackground
val BadgeBackground: Color get() = app.theme.ChipBackground
/**
 * Builds a new list on each read, casting every gradient element to m0.t_2; any other element type
 * throws ClassCastException.
 */
val HeroGradient: List<Color> get() = app.theme.ColorScheme.getPrimaryGradient().map { (it as m0.t_2).color }
