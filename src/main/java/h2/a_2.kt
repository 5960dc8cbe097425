@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package h2

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.compose.BackStackEntryIdViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/** navigation-compose's BackStackEntryIdViewModel (internal to the library) under its obfuscated name. */
typealias a_2 = BackStackEntryIdViewModel

/** `b` is `id`. */
val BackStackEntryIdViewModel.b: UUID get() = id

/** `c` is `saveableStateHolderRef`. */
var BackStackEntryIdViewModel.c: WeakReference<SaveableStateHolder>
    get() = saveableStateHolderRef
    set(value) { saveableStateHolderRef = value }
