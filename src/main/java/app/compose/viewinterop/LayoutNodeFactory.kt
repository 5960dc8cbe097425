/*
 * Builds a layout node on demand. Nothing is created until invoke runs, and then the stored
 * factory and composition data are wrapped in a new ViewFactoryHolder and that holder's layoutNode
 * is returned.
 */
package app.compose.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

// Creates the holder for a composed Android view and returns the layout node it owns.
class LayoutNodeFactory(
    @JvmField val context: Context,
    @JvmField val factory: (Context) -> View,
    @JvmField val parentContext: CompositionContext,
    @JvmField val stateRegistry: SaveableStateRegistry?,
    @JvmField val compositeKeyHash: Int,
    @JvmField val view: View?
) : () -> LayoutNode {

    override fun invoke(): LayoutNode {
        // view must implement Owner. If it is null or of another type, this cast throws when
        // invoke is called, not at construction.
        val owner = view as Owner
        return ViewFactoryHolder(context, factory, parentContext, stateRegistry, compositeKeyHash, owner).layoutNode
    }
}
