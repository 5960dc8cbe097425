package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import m0.t_2

// Named colours of the app's palette, read from app.theme.ColorScheme (Tailwind-like values). The
// switchable tones (MutableState, set by SystemBarsUpdater) are, in the dark theme: background
// `primary` #07070C, surface `onPrimary` #0E0E16, card `primaryContainer` #16161F, raised card
// `onPrimaryContainer` #1E1E2A, border `secondary` #282838, 5 % / 10 % white `secondaryContainer` /
// `onSecondaryContainer`, text `tertiary` #F1F5F9, secondary text `onTertiary` #94A3B8, muted text
// `tertiaryContainer` #64748B, accent `onError` #EF4444, gold `errorContainer` #FBBF24, success
// `onErrorContainer` #34D399. Fixed: accent `surfaceColor` (red-500), `surfaceLow` red-600,
// `outlineColor` red-400, `surfaceHigh` blue-400, `surfaceContainer` violet-400, `inverseSurface`
// teal-400, `onSurfaceMuted` amber-600. theme.* and app.ui.theme.* forward here.

internal fun packed(value: Long): Color = Color(value.toULong())
internal fun MutableState<*>.color(): Color = (value as t_2).color
internal fun List<*>.colors(): List<Color> = map { (it as t_2).color }

/** The accent (red-500). */
val AccentColor: Color get() = packed(ColorScheme.getSurfaceColor())
fun accentColor(): Color = AccentColor
val PrimaryColor: Color get() = AccentColor
val ButtonColor: Color get() = AccentColor
val ActiveIconColor: Color get() = AccentColor
val FavoriteActiveColor: Color get() = AccentColor

/** The accent's light tone (red-400), for highlights and indicators. */
val HighlightColor: Color get() = packed(ColorScheme.getOutlineColor())
val PrimaryLightColor: Color get() = HighlightColor

/** Destructive actions and errors (red-600). */
val DestructiveColor: Color get() = packed(ColorScheme.surfaceLow)
val ErrorColor: Color get() = DestructiveColor

val WarningColor: Color get() = ColorScheme.errorContainer.color()
val ReminderActiveColor: Color get() = WarningColor
val BadgeIconColor: Color get() = WarningColor
val TelegramBlue: Color get() = packed(ColorScheme.surfaceHigh)

/** Secondary text (slate-400). */
val TextSecondary: Color get() = ColorScheme.onTertiary.color()
val SecondaryTextColor: Color get() = TextSecondary
val TextSecondaryColor: Color get() = TextSecondary

/** Muted text and unselected icons (slate-500). */
val MutedColor: Color get() = ColorScheme.tertiaryContainer.color()
val MutedTextColor: Color get() = MutedColor
val TextMuted: Color get() = MutedColor
val HintTextColor: Color get() = MutedColor
fun mutedTextColor(): Color = MutedColor

val SurfaceColor: Color get() = ColorScheme.onPrimary.color()
val CardBackground: Color get() = ColorScheme.primaryContainer.color()
val IconContainerColor: Color get() = ColorScheme.secondaryContainer.color()
val ChipBackground: Color get() = ColorScheme.onSecondaryContainer.color()
val ChipContent: Color get() = ColorScheme.tertiary.color()
val OutlineColor: Color get() = ColorScheme.secondary.color()
val OverlayIconTint: Color get() = packed(ColorScheme.white)
/** The two ends of the player's brightness/volume level bar: the brand gradient. */
val OverlayBarStart: Color get() = BrandGradient.first()
val OverlayBarEnd: Color get() = BrandGradient.last()

val onError: Color get() = packed(ColorScheme.getOnError())
val onTertiary: Color get() = packed(ColorScheme.getOnTertiary())

/** The brand gradient (accent to orange). */
val BrandGradient: List<Color> get() = ColorScheme.getGradientColors().colors()
val AccentGradient: List<Color> get() = BrandGradient

/** The scrim over card posters (black to 70 % black). */
val CardScrimColors: List<Color> get() = ColorScheme.accentGradient.colors()
