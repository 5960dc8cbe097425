package E0

import androidx.compose.ui.node.TraversableNode

/** E0.v0_2: TraversableNode. */
typealias v0_2 = TraversableNode
