package L0

typealias j = androidx.compose.ui.semantics.SemanticsPropertyReceiver
