package A3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.UiState
import fwd.invokeComposable

/**
 * A3.u_2(state, kind): scoped content of the subscription body (NewsDetailLambda), reading the
 * subscription state (app.billing.UiState); no body of it was in the source. Kind 10: the cancel
 * button's label; kind 11: the coupon check's message (an error in the error colour).
 */
class u_2(private val state: State<*>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val s = state.value as UiState
        when (kind) {
            10 -> Text(if (s.canceling) "در حال لغو..." else "لغو اشتراک")
            else -> Text(s.couponResult, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall,
                color = if (s.couponIsError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
        }
    }
}
