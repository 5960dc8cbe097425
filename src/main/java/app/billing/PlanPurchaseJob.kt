/*
 * Places one plan order and reports the outcome to the screen. purchasePlan marks the plan busy in
 * state, sends its key with the trimmed coupon, turns the result into a "pay:" or "toast:" event,
 * then clears the mark. PlanPurchaseJob runs the same call as a block that takes a scope.
 */
package app.billing

import app.data.remote.ResponseMapper4
import app.data.remote.SubscriptionPurchase
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun SubscriptionViewModel.purchasePlan(plan: SubscriptionPlan) {
    // Setting the key first lets the UI show which plan is busy until the update at the end.
    state.update { it.copy(purchasingPlanKey = plan.planKey) }

    val result = repository.withIo(
            SubscriptionPurchase(repository, plan.planKey, state.value.coupon.trim()),
            ResponseMapper4(19),
    )

    when (result) {
        is SuccessResult -> {
            // A success must carry a Pair whose first element is a String, the payment link; any
            // other shape throws a cast error here.
            val payUrl = (result.data as Pair<*, *>).first as String
            if (payUrl.isNotBlank()) {
                events.tryEmit("pay:$payUrl")
            } else {
                events.tryEmit("toast:سفارش ثبت شد؛ لینک پرداخت در سفارش‌های شماست")
            }
        }

        is FailureResult -> events.tryEmit("toast:${AbstractTypedDecoder.translateErrorMessage(result.message)}")
    }

    // Reached after either branch, so the busy mark clears on success and on failure alike.
    state.update { it.copy(purchasingPlanKey = null) }
}

/** The compiled launch block of [purchasePlan], as UiAction builds it (the last argument is the unused continuation). */
class PlanPurchaseJob(
    private val viewModel: SubscriptionViewModel,
    private val plan: SubscriptionPlan,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.purchasePlan(plan)
}
