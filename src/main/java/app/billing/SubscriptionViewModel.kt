/*
 * Holds the subscription screen's state and turns user actions into repository calls. Every change
 * goes through state.update on one UiState, read by the UI as uiState, while one-off messages go
 * out on events as strings prefixed "toast:" or "pay:". Loading fetches plans and the signed-in
 * user's subscription, coupon checks price each plan separately, and orders go through
 * purchasePlan.
 */
package app.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.CouponResponseMapper
import app.data.remote.FetchSubscriptionPlans
import app.data.remote.ResponseMapper4
import app.data.remote.SubscriptionRequest
import app.data.remote.UserRepository
import app.data.remote.ValidateCouponCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.SubscriptionInfo
import com.callaro.app.data.model.SubscriptionPlan
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionViewModel(
  val repository: UserRepository,
) : ViewModel() {
  val state = MutableStateFlow(
      UiState(
          loading = true,
          plans = emptyList(),
          subscription = null,
          coupon = "",
          couponResult = "",
          couponIsError = false,
          validatingCoupon = false,
          purchasingPlanKey = null,
          discountedPrices = emptyMap(),
          canceling = false,
          error = null,
      ),
  )
  val uiState = state.asStateFlow()
  val session = repository.sessionState
  /**
   * tryEmit never suspends; an event is lost when no collector is active or four are already
   * waiting unconsumed.
   */
  val events = MutableSharedFlow<String>(extraBufferCapacity = 4)
  val eventFlow = events.asSharedFlow()

  init {
    viewModelScope.launch {
      StateRefreshRunner(this@SubscriptionViewModel).run()
    }
  }

  suspend fun loadSubscriptionState() {
    state.update { it.copy(loading = true, error = null) }

    val plansResult = repository.withIo(
        FetchSubscriptionPlans(repository),
        ResponseMapper4(23),
    )
    // Signed-out users skip the subscription request, and the null then stores a null subscription
    // below.
    val subscriptionResult = if (session.value.loggedIn.not()) {
      null
    } else {
      repository.withIo(
          SubscriptionRequest(repository),
          ResponseMapper4(9),
      )
    }

    var hasPlans = false
    // On a plans failure only loading and error change, so plans and subscription from an earlier
    // load stay as they were.
    when (plansResult) {
      is SuccessResult -> {
        state.update {
          it.copy(
              loading = false,
              plans = @Suppress("UNCHECKED_CAST") (plansResult.data as List<SubscriptionPlan>),
              subscription = (subscriptionResult as? SuccessResult)?.data as SubscriptionInfo?,
          )
        }
        hasPlans = true
      }

      is FailureResult -> {
        state.update {
          it.copy(
              loading = false,
              error = AbstractTypedDecoder.translateErrorMessage(plansResult.message),
          )
        }
      }
    }

    // Session is read again after the calls; the toast goes out only when plans loaded, so a plans
    // error is not joined by a second message.
    if (session.value.loggedIn && subscriptionResult is FailureResult && hasPlans) {
      events.tryEmit("toast:${AbstractTypedDecoder.translateErrorMessage(subscriptionResult.message)}")
    }
  }

  /**
   * A blank code clears the coupon message and discounts; any other edit keeps the previous result
   * until checkCouponForPlans runs again.
   */
  fun setCouponCode(v: String) {
    state.update {
      it.copy(
          coupon = v,
          couponResult = if (v.isBlank()) "" else it.couponResult,
          discountedPrices = if (v.isBlank()) emptyMap() else it.discountedPrices,
      )
    }
  }

  fun checkCouponForPlans(plans: List<SubscriptionPlan>) {
    val code = state.value.coupon.trim()
    if (code.isBlank()) return

    viewModelScope.launch {
      state.update { it.copy(validatingCoupon = true) }
      // Built fresh on each check and keeps plan order; only plans the coupon makes cheaper get an
      // entry.
      val nextDiscountedPrices = linkedMapOf<String, Long>()
      var hasFailure = false
      var hasSuccess = 0

      // Plans are checked one request at a time. The price is multiplied by 10 for the request and
      // the final amount divided back: price 500 sends 5000, a final 4000 gives 400, stored
      // because it is below 500.
      plans.forEach { plan ->
        val amount = plan.price * 10
        val couponResult = repository.withIo(
            ValidateCouponCall(repository, code, amount),
            CouponResponseMapper(amount),
        )
        when (couponResult) {
          is SuccessResult -> {
            val finalAmount = couponResult.data.finalAmount / 10
            if (finalAmount < plan.price) {
              nextDiscountedPrices[plan.planKey] = finalAmount
            }
            hasSuccess++
          }

          is FailureResult -> hasFailure = true
        }
      }

      state.update {
        // Invalid means no discount plus a failure or no successes; if every plan succeeds with no
        // lower price, the success text shows with an empty map.
        val invalid = nextDiscountedPrices.isEmpty() && (hasFailure || hasSuccess == 0)
        it.copy(
            couponResult = if (invalid) {
              "کد تخفیف نامعتبر یا منقضی شده است"
            } else {
              "کد تخفیف با موفقیت اعمال شد و تخفیف‌ها روی قیمت‌ها نشست"
            },
            couponIsError = invalid,
            validatingCoupon = false,
            discountedPrices = nextDiscountedPrices,
        )
      }
    }
  }

  /** Orders the plan with key [planKey] (a null or unknown key does nothing); the purchase flow is [purchasePlan]'s. */
  fun changePlan(planKey: String?) {
    val plan = state.value.plans.firstOrNull { it.planKey == planKey } ?: return
    // Launched in viewModelScope, so the purchase is cancelled along with the view model.
    viewModelScope.launch { purchasePlan(plan) }
  }

  companion object {
    /** The compiled callers' static form of [loadSubscriptionState]. */
    suspend fun loadSubscriptionState(viewModel: SubscriptionViewModel) = viewModel.loadSubscriptionState()
  }
}
