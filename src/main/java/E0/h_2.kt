package E0

/** E0.h_2: the type of the ComposeUiNode setters, `(ComposeUiNode, T) -> Unit`. */
typealias h_2 = Function2<*, *, *>
