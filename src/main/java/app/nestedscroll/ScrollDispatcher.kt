/*
 * Forwards pre-fling and post-fling velocities to the nearest NestedScrollParentNode ancestor of
 * the attached parent node. It also exposes the coroutine scope that attachment provides.
 */
package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import app.node.findNearestAncestor
import kotlinx.coroutines.CoroutineScope

internal class ScrollDispatcher {
    var parent: NestedScrollParentNode? = null
    /**
     * By default the lambda reads the scope field on each call, so a later assignment to scope is
     * seen.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null

    /**
     * Throws IllegalStateException while the provider yields null, such as before attachment.
     */
    fun requireScope() = scopeProvider.invoke() ?: error(
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
    )

    suspend fun dispatchPreFling(available: Long): Velocity {
        // Only an attached node has an ancestor to dispatch to
        val node = parent
        val parentNode = if (node != null && node.isAttached) findNearestAncestor(node) as NestedScrollParentNode? else null
        // Returns Velocity.Zero when there is no parent, the node is detached, or no ancestor is
        // found.
        return parentNode?.onPreFling(available) ?: Velocity.Zero
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        // Only an attached node has an ancestor to dispatch to
        val node = parent
        val parentNode = if (node != null && node.isAttached) findNearestAncestor(node) as NestedScrollParentNode? else null
        return parentNode?.onPostFling(consumed, available) ?: Velocity.Zero
    }
}
