package app.ui.newsdetail

import app.billing.UiState
import com.callaro.app.data.model.SubscriptionInfo
import com.callaro.app.data.model.SubscriptionPlan

// app.billing.UiState under the letters NewsDetailLambda's subscription body reads: fields in
// declaration order, and the getter `b()` for the subscription.
internal val UiState.a: Boolean get() = loading
internal val UiState.b: List<SubscriptionPlan> get() = plans
internal fun UiState.b(): SubscriptionInfo? = subscription
internal val UiState.d: String get() = coupon
internal val UiState.e: String get() = couponResult
internal val UiState.g: Boolean get() = validatingCoupon
internal val UiState.h: String? get() = purchasingPlanKey
internal val UiState.i: Map<String, Long> get() = discountedPrices
internal val UiState.j: Boolean get() = canceling
internal val UiState.k: String? get() = error
