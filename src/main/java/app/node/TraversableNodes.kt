package app.node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor as nearestAncestor

/** app.node.findNearestAncestor: compose-ui's `TraversableNode.findNearestAncestor()` (same traverse key). */
fun <T : TraversableNode> findNearestAncestor(node: T): T? = node.nearestAncestor()
