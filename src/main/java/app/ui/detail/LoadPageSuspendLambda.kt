package app.ui.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DispatchAction kind 0 launches (`new LoadPageSuspendLambda(store, index, null)`):
 * an animated scroll of the list to item [index]. The third argument is the compiled lambda's
 * completion, null when it is created.
 */
class LoadPageSuspendLambda(
    private val store: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.animateScrollToItem(index)
}
