package s0

import androidx.compose.ui.graphics.vector.PathNode

/** s0.r_2: PathNode.RelativeArcTo. */
typealias r_2 = PathNode.RelativeArcTo
