package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.ViewModelKt under its obfuscated name: `j(vm)` is `vm.viewModelScope`. */
object Y_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
