package E0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.traverseDescendants

/** E0.f_2: DelegatableNodeKt + TraversableNodeKt merged by R8. */
object f_2 {
    /** `node.requireLayoutCoordinates()`. */
    @JvmStatic fun u(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** `node.findNearestAncestor(key)`. */
    @JvmStatic fun j(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)

    /** `node.traverseDescendants(block)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(node: TraversableNode, block: Function1<*, *>) =
        node.traverseDescendants(block as (TraversableNode) -> TraverseDescendantsAction)
}
