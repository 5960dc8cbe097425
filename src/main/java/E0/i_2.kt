package E0

/** E0.i_2: the type of the node constructor, `() -> ComposeUiNode`. */
typealias i_2 = Function0<Any?>
