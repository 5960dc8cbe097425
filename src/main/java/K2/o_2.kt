package K2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** coil.compose.AsyncImageKt under its obfuscated name. */
object o_2 {
    /**
     * The compiled call `AsyncImage(model, contentDescription, modifier, contentScale = …)` with
     * its composer; every other parameter keeps its default, as the callers' default mask says.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
