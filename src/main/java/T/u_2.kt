package T

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext

/**
 * T.u_2: CompositionImpl (internal), built as `T.u_2(parent, applier)` in the copied Glance widget
 * runtime: the public `Composition(applier, parent)`. `composition.a()` = dispose().
 */
fun u_2(parent: CompositionContext, applier: Applier<*>): Composition = Composition(applier, parent)

fun Composition.a() = dispose()
