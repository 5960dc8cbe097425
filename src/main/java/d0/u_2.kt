package d0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** d0.u_2: SnapshotStateMap. */
typealias u_2 = SnapshotStateMap<Any?, Any?>
