package X2

import fwd.dp
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fwd.color

/** X2.b_2: R8 merged ClipKt, BorderKt, RememberSaveableKt and hilt-navigation-compose. */
object b_2 {
    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** `border(width, color, shape)`; width raw Dp, colour raw or typed. */
    @JvmStatic fun l(modifier: Modifier, width: Number, color: Any, shape: Shape): Modifier = modifier.border(dp(width), color(color), shape)

    /** `border(width, brush, shape)`. */
    @JvmStatic fun m(modifier: Modifier, width: Number, brush: Brush, shape: Shape): Modifier = modifier.border(dp(width), brush, shape)

    /** `rememberSaveable(*inputs, saver, key, init)`; R8 dropped `key`, the mask (bit 1 saver, bit 2 key) goes to the library. */
    @JvmStatic fun q0(inputs: Array<out Any?>, saver: Saver<Any?, out Any>?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any? =
        Calls.rememberSaveable(inputs, saver, init, composer, changed, mask)

    /** `createHiltViewModelFactory(owner)` of the inlined hiltViewModel() (internal to Kotlin); null for an owner without a default factory. */
    @JvmStatic fun s(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = Calls.hiltViewModelFactory(owner, composer)
}
