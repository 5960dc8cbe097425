package common

import androidx.compose.runtime.mutableStateOf

/** A remember initializer of the detail sections: kind 24 gives `mutableStateOf(false)` (as FlagValueProvider(false)). */
class IndexedFactory(kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
