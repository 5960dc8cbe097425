package f0

import androidx.compose.ui.Modifier

/** f0.p_2: Modifier.Node; `x.h` = the node itself (`node`), `.t_3` = isAttached. */
typealias p_2 = Modifier.Node

val Modifier.Node.h: Modifier.Node get() = node
val Modifier.Node.t_3: Boolean get() = isAttached
