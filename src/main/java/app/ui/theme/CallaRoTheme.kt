package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.images.MessageHost
import app.images.rememberShowMessage
import app.ui.component.themeMessages
import app.theme.CornerShapes
import app.theme.TextStyles

/**
 * The app's theme: the dark scheme, the typography of app.theme.TextStyles (the five fonts
 * 0x7f080000-4), the corner shapes of app.theme.CornerShapes, right-to-left layout (Persian UI),
 * and the snackbar host that rememberMessageHandler() shows messages in.
 */
@Composable
fun CallaRoTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(),
        typography = TextStyles.textStyles,
        shapes = CornerShapes.cornerRadii,
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            MessageHost {
                // Shows what rememberMessageHandler() was given (MainActivity's deep-link results).
                val showMessage = rememberShowMessage()
                LaunchedEffect(showMessage) { for (message in themeMessages) showMessage(message) }
                content()
            }
        }
    }
}
