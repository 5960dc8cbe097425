/*
 * Reads the nearest view-model store owner from the composition for Java callers; the result may
 * be null.
 */
package c2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import fwd.composeValue

/** c2.b_2: LocalViewModelStoreOwner; a(composer) = `LocalViewModelStoreOwner.current`. */
object b_2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
}
