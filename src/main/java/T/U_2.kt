package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** T.U_2: holder of the structural equality policy. */
object U_2 {
    @JvmField val m: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
