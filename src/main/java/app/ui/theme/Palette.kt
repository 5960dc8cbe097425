/*
 * Exposes colors from app.theme under this package's names as getters, so each read fetches the
 * current app.theme value.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// The palette's names as this package's callers use them (app/theme/Palette.kt).
typealias AppColors = app.theme.AppColors

val AccentColor: Color get() = app.theme.AccentColor
val ButtonColor: Color get() = app.theme.ButtonColor
val CardColor: Color get() = app.theme.CardBackground
val SurfaceVariantColor: Color get() = app.theme.AppColors.surfaceVariant
val TextPrimary: Color get() = app.theme.ChipContent
val TextSecondary: Color get() = app.theme.TextSecondary
/**
 * Reads the same source as TextSecondary, so both always give one color.
 */
val SubtitleColor: Color get() = app.theme.TextSecondary
