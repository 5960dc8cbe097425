/*
 * Short helpers on MeasureScope: one reports whether this is a lookahead pass, the other builds a
 * layout result from untyped arguments.
 */
package C0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** C0.J_2: MeasureScope; F() = isLookingAhead, g0(…) = layout(width, height, alignmentLines, placementBlock). */
typealias J_2 = MeasureScope

fun MeasureScope.F(): Boolean = isLookingAhead

/**
 * These casts are unchecked, so the map keys must be AlignmentLines and the block must take a
 * PlacementScope receiver, or later use throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.g0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)
