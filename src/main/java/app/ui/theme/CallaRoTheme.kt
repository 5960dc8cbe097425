package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.images.MessageHost
import app.images.rememberShowMessage
import app.ui.component.themeMessages
import app.theme.AccentColor
import app.theme.AppColors
import app.theme.CardBackground
import app.theme.CornerShapes
import app.theme.ErrorColor
import app.theme.HighlightColor
import app.theme.OutlineColor
import app.theme.SurfaceColor
import app.theme.TextSecondary
import app.theme.TextStyles

/**
 * The app's theme: Material's dark scheme in the app's palette (app.theme.ColorScheme's tones),
 * the typography of app.theme.TextStyles (the five fonts 0x7f080000-4), the corner shapes of
 * app.theme.CornerShapes, right-to-left layout (Persian UI), and the snackbar host that
 * rememberMessageHandler() shows messages in.
 */
@Composable
fun CallaRoTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AccentColor,
            onPrimary = Color.White,
            secondary = HighlightColor,
            background = AppColors.primary,
            onBackground = AppColors.tertiary,
            surface = SurfaceColor,
            onSurface = AppColors.tertiary,
            surfaceVariant = CardBackground,
            onSurfaceVariant = TextSecondary,
            surfaceContainer = SurfaceColor,
            outline = OutlineColor,
            error = ErrorColor,
        ),
        typography = TextStyles.textStyles,
        shapes = CornerShapes.cornerRadii,
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            MessageHost {
                // Shows what rememberMessageHandler() was given (MainActivity's deep-link results).
                val showMessage = rememberShowMessage()
                val messages = themeMessages(LocalContext.current)
                LaunchedEffect(showMessage, messages) { for (message in messages) showMessage(message) }
                content()
            }
        }
    }
}
