package w3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** A button's text label as the w3 composable singletons hold it, run with the composer the button passes. */
internal class ButtonLabel(private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) { Text(text) }
}
