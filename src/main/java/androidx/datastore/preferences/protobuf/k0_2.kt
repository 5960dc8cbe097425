package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.player.NewsDetailScreen
import app.player.NewsScreen
import app.ui.newsdetail.NewsDetailViewModel
import app.ui.newsdetail.NewsViewModel
import fwd.invokeComposable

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

    /** A Boolean state's value (the news bookmark flag; StateActions toggles it). */
    @JvmStatic fun l(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** The news detail screen in its compiled-call form (app.player.NewsDetailScreen). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(nav: NavController, viewModel: NewsDetailViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) { NewsDetailScreen(nav, viewModel.pageId, viewModel) }

    /** The news list screen in its compiled-call form (app.player.NewsScreen). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun n(nav: NavController, viewModel: NewsViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) { NewsScreen(nav, viewModel) }

    /** The news card (home.NewsItemCard) in its compiled-call form. */
    @JvmStatic fun r(item: com.callaro.app.data.model.NewsItem, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) { home.NewsItemCard(item, { onClick() }, modifier) }

    /** A watch-history row (app.player.HistoryEntryRow) in its compiled-call form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(entry: com.callaro.app.data.model.HistoryEntry, onClick: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.player.HistoryEntryRow(entry) { onClick() } }
}
