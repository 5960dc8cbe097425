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
}
