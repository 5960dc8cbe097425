/*
 * Exposes the composition local that carries the current saveable state registry as a static field
 * for Java callers.
 */
package c0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** c0.m_2: SaveableStateRegistryKt; a = LocalSaveableStateRegistry. */
object m_2 {
    @JvmField val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
