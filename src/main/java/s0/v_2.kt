package s0

import androidx.compose.ui.graphics.vector.PathNode

/** s0.v_2: PathNode.RelativeMoveTo. */
typealias v_2 = PathNode.RelativeMoveTo
