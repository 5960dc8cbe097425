package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** widgets.Icon: material3 `Icon(imageVector, …)` in R8's argument order (the same call as P.I0_2.a). */
object Icon {
    @JvmStatic fun IconButton(changed: Int, mask: Int, tint: Any?, composer: Composer, modifier: Modifier?, contentDescription: String?, imageVector: ImageVector) =
        P.I0_2.a(changed, mask, tint, composer, modifier, contentDescription, imageVector)
}
