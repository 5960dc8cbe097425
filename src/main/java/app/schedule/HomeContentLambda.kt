package app.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import fwd.invokeComposable

/**
 * `HomeContent(state, kind)`: the merged lambdas of HomeContent.kt's item contents, as the compiled
 * callers build them. Kind 3 is the downloads list's server-history header (DownloadListContent);
 * no other kind is constructed.
 */
class HomeContent(private val state: State<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = when (kind) {
        3 -> invokeComposable(composer) { scope.DownloadHistoryHeader(state as State<List<*>>) }
        else -> throw IllegalArgumentException("HomeContent kind $kind")
    }
}
