package app.ui.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchPageLoad launches (`new RetryLambda(store, page, null)`): [retryLambda] on the
 * list, i.e. an animated scroll to item [page]. The third argument is the compiled lambda's
 * completion, null when it is created.
 */
class RetryLambda(
    private val store: LazyListState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryLambda(store, page)(scope)
}
