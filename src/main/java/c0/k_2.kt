package c0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** c0.k_2: SaveableStateRegistry. */
typealias k_2 = SaveableStateRegistry
