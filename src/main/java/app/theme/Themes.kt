package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** The app's theme (com.callaro.app.ui.theme.AppTheme) as compiled code calls it. */
object Themes {
    /** `AppTheme(theme) { content }`; a null theme takes the default ("dark"). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun AppTheme(theme: String?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { com.callaro.app.ui.theme.AppTheme(theme ?: "dark", content as @Composable () -> Unit) }

    /**
     * A signed amount ("+0:30", "-1:05") for right-to-left text: Persian digits, kept left to right
     * by a leading LTR mark so the sign stays in front.
     */
    @JvmStatic fun signedText(text: String): String = "\u200E" + app.text.TextFormat.localize(text)
}
