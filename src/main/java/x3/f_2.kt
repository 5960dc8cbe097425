package x3

import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionViewModel
import kotlinx.coroutines.launch

/** The subscription screen's retry (`x3.f_2(viewModel, 0)`): loads plans and the subscription again. */
class f_2(private val viewModel: SubscriptionViewModel, kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadSubscriptionState() }
    }
}
