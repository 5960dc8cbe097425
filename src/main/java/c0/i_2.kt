@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package c0

import androidx.compose.runtime.saveable.SaveableStateHolderImpl

/** The init lambda of rememberSaveableStateHolder: `i` makes an empty holder. */
object i_2 {
    @JvmField
    val i: () -> SaveableStateHolderImpl = { SaveableStateHolderImpl() }
}
