package app.ui.animedetail

import androidx.compose.ui.graphics.Color

/** The widget's colours under the names ContinueWidget uses (the app palette, app/theme/Palette.kt). */
object UiTokens {
    val SurfaceSolid: Color get() = app.theme.SurfaceColor
    val Surface: Color get() = app.theme.CardBackground
    val TextPrimary: Color get() = app.theme.ChipContent
    val TextSecondary: Color get() = app.theme.TextSecondary
}
