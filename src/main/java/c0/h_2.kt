@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/** The runtime's SaveableStateHolderImpl (private to the library) under its obfuscated name. */
typealias h_2 = SaveableStateHolderImpl

/** `h_2.d` is the holder's `Saver`. */
val SaveableStateHolderImpl.Companion.d: Saver<SaveableStateHolderImpl, *> get() = this.Saver

/** `c` is `parentSaveableStateRegistry`. */
var SaveableStateHolderImpl.c: SaveableStateRegistry?
    get() = parentSaveableStateRegistry
    set(value) { parentSaveableStateRegistry = value }

/** `d(key, content)` is `SaveableStateProvider(key, content)`. */
@Composable
fun SaveableStateHolder.d(key: Any, content: @Composable () -> Unit) = SaveableStateProvider(key, content)
