package app.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** The accent button's label (SettingsScreenContent 5): "log in to send a request" ([DialogButtonContent] 5). */
object DetailSingletons {
    @JvmStatic val buttonLabel: (Any?, Any?, Any?) -> Any? = { scope, composer, _ ->
        invokeComposable(composer as Composer) { with(DialogButtonContent(5)) { (scope as RowScope).Content() } }
        Unit
    }
}
