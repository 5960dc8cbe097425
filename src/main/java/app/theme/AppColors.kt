/*
 * Every member is a getter or function that reads its colour again on each access, so nothing is
 * cached here. Many names are aliases of one tone, so changing a constant such as AccentColor or
 * ChipContent recolours all of them at once. Names that differ only in case, and functions named
 * like property getters, would share a JVM method name; the JvmName annotations keep them apart.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The palette as one object (also theme.AppColors and app.ui.theme.AppColors). Members named like
 * ColorScheme's read that colour; the others name a tone of Palette.kt.
 */
object AppColors {
    /** The chip border colour (ColorScheme.onSecondaryContainer), as PlayerInfoPanel's time bubble reads it. */
    val onSecondaryContainer: Color get() = ColorScheme.onSecondaryContainer.color()
    // ColorScheme's own names
    val primary: Color get() = ColorScheme.primary.color()
    /**
     * tertiary, onTertiary, tertiaryContainer and onError go through color(), while the surface
     * members below go through packed().
     */
    val tertiary: Color get() = ColorScheme.tertiary.color()
    val onTertiary: Color get() = ColorScheme.onTertiary.color()
    val tertiaryContainer: Color get() = ColorScheme.tertiaryContainer.color()
    val onError: Color get() = ColorScheme.onError.color()
    val surfaceColor: Color get() = packed(ColorScheme.surfaceColor)
    val surfaceTintColor: Color get() = packed(ColorScheme.surfaceTintColor)
    val surfaceHigh: Color get() = packed(ColorScheme.surfaceHigh)
    val onSurfaceMuted: Color get() = packed(ColorScheme.onSurfaceMuted)
    val backgroundColor: Color get() = packed(ColorScheme.backgroundColor)
    val accentGradient: List<Color> get() = ColorScheme.accentGradient.colors()
    val surfaceLow: Color get() = packed(ColorScheme.surfaceLow)
    /**
     * divider, border, dividerColor() and cardBorder() all return OutlineColor.
     */
    val divider: Color get() = OutlineColor
    val border: Color get() = OutlineColor

    // Accent
    val accent: Color get() = AccentColor
    /**
     * Without it, Accent's getter would be getAccent, the same JVM name as accent's.
     */
    @get:JvmName("getAccentUpper")
    val Accent: Color get() = AccentColor
    val accentColor: Color get() = AccentColor
    val primaryAccent: Color get() = AccentColor
    /**
     * Primary is AccentColor, while primary and primary() read ColorScheme.primary; the two names
     * differ only in case.
     */
    @get:JvmName("getPrimaryUpper")
    val Primary: Color get() = AccentColor
    val buttonColor: Color get() = AccentColor
    val progressColor: Color get() = AccentColor
    val AccentSecondary: Color get() = HighlightColor
    val secondaryAccent: Color get() = HighlightColor
    val Error: Color get() = ErrorColor
    fun accent(): Color = AccentColor
    fun primary(): Color = primary
    /**
     * Gold is WarningColor, the same tone as scoreStar.
     */
    fun tertiaryAccent(): Color = Gold

    // Gold, success and tags
    val Gold: Color get() = WarningColor
    val scoreStar: Color get() = WarningColor
    /**
     * GoldDark and raw both read ColorScheme.onSurfaceMuted, the same tone as onSurfaceMuted
     * above.
     */
    val GoldDark: Color get() = packed(ColorScheme.onSurfaceMuted)
    /**
     * Success reads ColorScheme.onErrorContainer, and discountColor follows Success.
     */
    val Success: Color get() = ColorScheme.onErrorContainer.color()
    @get:JvmName("getSuccessLower")
    val success: Color get() = Success
    val info: Color get() = TelegramBlue
    /**
     * Error keeps getError, so this lower-case twin takes getErrorLower.
     */
    @get:JvmName("getErrorLower")
    val error: Color get() = ErrorColor
    val surfaceContainer: Color get() = packed(ColorScheme.surfaceContainer)
    val discountColor: Color get() = Success
    val softsub: Color get() = packed(ColorScheme.surfaceHigh)
    val hardsub: Color get() = packed(ColorScheme.surfaceContainer)
    val dub: Color get() = packed(ColorScheme.inverseSurface)
    val raw: Color get() = packed(ColorScheme.onSurfaceMuted)
    val defaultTag: Color get() = MutedColor

    // Text
    val onSurface: Color get() = ChipContent
    val messageText: Color get() = ChipContent
    val actionText: Color get() = ChipContent
    val chipText: Color get() = ChipContent
    val totalColor: Color get() = ChipContent
    /**
     * The package qualifier makes it read the top-level value in app.theme. Unqualified, the name
     * would resolve to this property and recurse forever.
     */
    val TextSecondary: Color get() = app.theme.TextSecondary
    val iconTint: Color get() = app.theme.TextSecondary
    val textMuted: Color get() = MutedColor
    @get:JvmName("getTextSecondaryLower")
    val textSecondary: Color get() = app.theme.TextSecondary
    @get:JvmName("getTextMutedUpper")
    val TextMuted: Color get() = MutedColor
    fun secondaryText(): Color = app.theme.TextSecondary
    fun labelColor(): Color = app.theme.TextSecondary
    fun mutedText(): Color = MutedColor
    fun chipTextColor(): Color = ChipContent
    fun tabContent(): Color = ChipContent
    fun badgeText(): Color = OverlayIconTint

    // Surfaces
    val surface: Color get() = SurfaceColor
    /**
     * surfaceVariant reads ColorScheme.onPrimaryContainer, not a surface tone of its own.
     */
    val surfaceVariant: Color get() = ColorScheme.onPrimaryContainer.color()
    val posterScrim: List<Color> get() = CardScrimColors
    fun cardBackground(): Color = CardBackground
    val cardBackground: Color get() = CardBackground
    fun chipBackground(): Color = ChipBackground
    fun dividerColor(): Color = OutlineColor
    fun cardBorder(): Color = OutlineColor
    /**
     * These JVM names avoid clashes: getOnError and getOnTertiary would collide with the getters
     * of the onError and onTertiary properties.
     */
    @JvmName("containerColor") fun getContainerColor(): Color = CardBackground
    @JvmName("onErrorColor") fun getOnError(): Color = onError
    @JvmName("onTertiaryColor") fun getOnTertiary(): Color = onTertiary

    // The browse filter tabs and chips and the news video rows (ScreenContentLambda 2-4): the
    // selected tab takes the brand gradient, the others the card tones; a selected chip the accent.
    val selectedTabColors: List<Color> get() = BrandGradient
    val gradientStart: Color get() = CardBackground
    val gradientEnd: Color get() = SurfaceColor
    val selectedChip: Color get() = AccentColor
}
