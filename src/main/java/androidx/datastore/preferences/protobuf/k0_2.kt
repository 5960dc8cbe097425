package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * protobuf.k0_2: an R8-merged holder; its library members are the `get` of the inlined
 * `viewModel()` (N) and the IntSize packing (g). Its other members are the app's screens.
 */
object k0_2 {
    /** lifecycle-viewmodel-compose's internal `get(owner, modelClass, key = null, factory, extras)`. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun <VM : ViewModel> N(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
                                      extras: CreationExtras, composer: Composer): VM =
        (if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras) else ViewModelProvider(owner))[modelClass]

    /** `IntSize(width, height)`, packed (width in the high, height in the low 32 bits). */
    @JvmStatic fun g(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFF_FFFFL)
}
