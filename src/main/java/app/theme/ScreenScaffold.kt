package app.theme

import androidx.compose.runtime.Composer

/** The app's theme around a screen's content, under the name SettingsScreenContent calls ([Themes.AppTheme]). */
object ScreenScaffold {
    @JvmStatic fun show(theme: String?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Themes.AppTheme(theme, content, composer, changed)
}
