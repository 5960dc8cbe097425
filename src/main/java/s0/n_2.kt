package s0

import androidx.compose.ui.graphics.vector.PathNode

/** s0.n_2: PathNode.MoveTo. */
typealias n_2 = PathNode.MoveTo
