package app.billing

import com.callaro.app.data.model.SubscriptionInfo
import com.callaro.app.data.model.SubscriptionPlan

/**
 * State is changed by copy() plus compareAndSet, never in place.
 */
data class UiState(
    val loading: Boolean,
    val plans: List<SubscriptionPlan>,
    val subscription: SubscriptionInfo?,
    val coupon: String,
    val couponResult: String,
    val couponIsError: Boolean,
    val validatingCoupon: Boolean,
    val purchasingPlanKey: String?,
    val discountedPrices: Map<String, Long>,
    val canceling: Boolean,
    val error: String?
) {
    /** The coupon code under the name SettingsScreenContent reads. */
    val code: String get() = coupon

    /** A purchase or a cancel is under way. */
    val isProcessing: Boolean get() = purchasingPlanKey != null || canceling
}
