/*
 * A click handler that checks the view model state and, unless it is loading, launches a coroutine
 * in the view model's scope. Variant 0 runs openVerificationLink and any other variant runs
 * openLinkLambda, both with the view model and context.
 */
package app.auth2

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartLaunchers(
    val viewModel: AuthViewModel,
    val context: Context,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // The state is read once, at click time; while loading is true, the click has no
                // effect.
                if (!viewModel.state.value.loading) {
                    viewModel.viewModelScope.launch {
                        openVerificationLink(viewModel, context)
                    }
                }
                return
            }
            else -> {
                if (!viewModel.state.value.loading) {
                    viewModel.viewModelScope.launch {
                        openLinkLambda(viewModel, context)
                    }
                }
                return
            }
        }
    }
}
