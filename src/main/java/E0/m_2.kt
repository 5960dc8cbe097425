package E0

import androidx.compose.ui.node.DelegatableNode

/** E0.m_2: DelegatableNode. */
typealias m_2 = DelegatableNode
