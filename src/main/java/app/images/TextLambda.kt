package app.images

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** A label that draws [text] (kind 6: a news category chip's label, ScreenContentLambda 5). */
class TextLambda(private val text: String, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(text) }
        return Unit
    }
}
