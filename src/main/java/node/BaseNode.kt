package node

/** node.BaseNode: the base class of modifier nodes, Modifier.Node. */
typealias BaseNode = androidx.compose.ui.Modifier.Node
