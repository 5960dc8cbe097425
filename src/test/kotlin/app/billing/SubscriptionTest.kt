/*
 * Checks the subscription and order logic over the local API server without any UI, calling
 * view-model methods and their job objects directly from the test thread. Each test registers a
 * new user through newUser, which also stores the user name in username for markPaidForTest. It
 * builds a SubscriptionViewModel through subscription, which blocks until plans have loaded.
 * Results are read either from the view-model state, through await blocks that return a value once
 * a condition holds and null before that, or from eventFlow strings gathered by events. The view
 * models are kept in built so that cancelScopes can stop their coroutines after each test.
 */
package app.billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.registerUserAction
import app.genre.util.SuccessResult
import app.network.ApiClient
import app.orders.state.LoadDetailCoroutine
import app.orders.state.OrdersViewModel
import app.orders.state.StateUpdateAction
import com.callaro.app.data.model.OrderInfo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import com.callaro.app.await
import com.callaro.app.NoDatabase

/** The subscription jobs over the local server, each as a newly registered user (the store is shared). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
        /**
         * A counter appended to the user names, so two users registered in the same run get
         * different names even when their nanosecond remainders match.
         */
        private val serial = AtomicInteger()
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val built = mutableListOf<ViewModel>()

    /**
     * Set by newUser and read by the tests that call markPaidForTest, which finds the account by
     * this name in the server store.
     */
    private lateinit var username: String

    private fun newUser(): AnimeRepository {
        val auth = AuthSessionStore(context)
        val repo = AnimeRepository(ApiClient(auth, context), auth, SettingsRepository(context, CipherHelper(context)), NoDatabase)
        // For example, with a remainder of 12345 and the third call, the name is "buyer12345_3".
        username = "buyer${System.nanoTime() % 100000}_${serial.incrementAndGet()}"
        val r = runBlocking { registerUserAction(repo, true, "خریدار", username, "$username@callaro.test", "pass12345", "") }
        // The result's toString is the failure message, so a rejected registration shows why it
        // failed.
        assertTrue(r.toString(), r is SuccessResult)
        return repo
    }

    @After fun cancelScopes() { built.forEach { it.viewModelScope.cancel() } }

    private fun subscription(repo: AnimeRepository): SubscriptionViewModel {
        val vm = SubscriptionViewModel(repo).also { built += it }
        // The block returns the state only once loading is over and plans exist. It returns null
        // before that, so await keeps waiting.
        await("plans") { vm.state.value.takeIf { !it.loading && it.plans.isNotEmpty() } }
        return vm
    }

    /**
     * Collects every string the view model emits, such as "pay:…" and "toast:…". The list is
     * synchronized because the collector appends to it while the test reads it.
     */
    private fun events(vm: SubscriptionViewModel) = Collections.synchronizedList(mutableListOf<String>())
        .also { list -> vm.viewModelScope.launch { vm.eventFlow.collect { list += it } } }

    @Test
    fun job1_plansAndACouponCheckedPerPlan() {
        val vm = subscription(newUser())
        val plans = vm.state.value.plans
        // A new user sees three plans, in the order monthly, quarterly, yearly. The monthly plan
        // costs 150,000, and the user has no active subscription.
        assertEquals(listOf("monthly", "quarterly", "yearly"), plans.map { it.planKey })
        assertEquals(150_000L, plans[0].price)
        assertFalse(vm.state.value.subscription!!.active)

        vm.setCouponCode("WELCOME10")
        // The coupon is checked once for each plan, and the discounted prices are keyed by
        // planKey.
        vm.checkCouponForPlans(plans)
        // A non-blank couponResult, once validation has stopped, marks the end of the check.
        val ok = await("valid coupon") { vm.state.value.takeIf { !it.validatingCoupon && it.couponResult.isNotBlank() } }
        assertFalse(ok.couponIsError)
        // WELCOME10 takes 10% off each plan, so the monthly 150,000 becomes 135,000.
        assertEquals(plans.associate { it.planKey to it.price * 9 / 10 }, ok.discountedPrices)

        vm.setCouponCode("NOPE99")
        vm.checkCouponForPlans(plans)
        val bad = await("wrong coupon") { vm.state.value.takeIf { !it.validatingCoupon && it.couponIsError } }
        assertEquals("کد تخفیف نامعتبر یا منقضی شده است", bad.couponResult)
        // A rejected code leaves no discounted prices behind, including those from the earlier
        // valid code.
        assertTrue(bad.discountedPrices.isEmpty())
    }

    @Test
    fun job2_buyingOpensThePaymentLinkAndTheSubscriptionStaysUnpaid() {
        val repo = newUser()
        val vm = subscription(repo)
        val seen = events(vm)
        // The main looper is idled so queued work can run before the purchase emits its pay event.
        shadowOf(Looper.getMainLooper()).idle()
        vm.setCouponCode("WELCOME10")
        // The purchase job runs to completion under runBlocking, in the view model's scope, with
        // the WELCOME10 code set beforehand.
        runBlocking { PlanPurchaseJob(vm, vm.state.value.plans.first(), null).invoke(vm.viewModelScope) }
        // The pay event carries the payment URL after the "pay:" prefix.
        val pay = await("pay event") { seen.firstOrNull { it.startsWith("pay:") } }
        assertTrue(pay, pay.startsWith("pay:${LocalApiServer.origin}/pay/"))
        // Once the job ends, no plan is marked as being purchased.
        assertNull(vm.state.value.purchasingPlanKey)
        // The gateway is not rebuilt: nothing pays the order, so a reload still shows no subscription.
        runBlocking { vm.loadSubscriptionState() }
        assertFalse(vm.state.value.subscription!!.active)
    }

    @Test
    fun job3_cancellingEndsAnActiveSubscription() {
        val repo = newUser()
        // The user is marked paid before the view model is built, so its first load already sees
        // an active 30-day subscription.
        markPaidForTest(username, 30)
        val vm = subscription(repo)
        val seen = events(vm)
        await("active") { vm.state.value.subscription?.takeIf { it.active } }
        assertEquals(30, vm.state.value.subscription!!.daysLeft)
        // Going by the asserts that follow, this runner ends the subscription: canceling is false
        // again, the subscription is inactive, and a cancellation toast is emitted.
        runBlocking { CouponPurchaseRunner(vm, null).invoke(vm.viewModelScope) }
        assertFalse(vm.state.value.canceling)
        assertFalse(vm.state.value.subscription!!.active)
        await("toast") { seen.firstOrNull { it == "toast:اشتراک لغو شد" } }
    }

    @Test
    fun job4_ordersListTheOrderItsDetailAndItsPaymentLink() {
        val repo = newUser()
        val sub = subscription(repo)
        sub.setCouponCode("WELCOME10")
        // The quarterly plan is bought, so the order's amounts below come from that plan's price.
        runBlocking { sub.purchasePlan(sub.state.value.plans.first { it.planKey == "quarterly" }) }
        val orders = OrdersViewModel(repo).also { built += it }
        // The new user has exactly one order once loading ends, so singleOrNull gives a non-null
        // order.
        val order = await("orders") { orders.state.value.takeIf { !it.loading }?.items?.singleOrNull() } as OrderInfo
        assertEquals("اشتراک سه‌ماهه", order.planTitle)
        assertEquals("awaiting_payment", order.status)
        assertTrue(order.paymentLink.startsWith("${LocalApiServer.origin}/pay/"))

        runBlocking { LoadDetailCoroutine(orders, order.id).invoke() }
        val detail = orders.state.value.selectedDetail!!
        // The quarterly price is 400,000. WELCOME10 removes 10%, which is 40,000, so the final
        // amount is 360,000.
        assertEquals(400_000L, detail.amount)
        assertEquals(40_000L, detail.discountAmount)
        assertEquals(360_000L, detail.finalAmount)
        assertEquals(order.paymentLink, detail.paymentLink)
        // Going by the asserts, this call clears the selected detail and leaves the order list
        // unchanged.
        StateUpdateAction(orders, 0).invoke()
        assertNull(orders.state.value.selectedDetail)
        assertEquals(1, orders.state.value.items.size)
    }

    @Test
    fun aPaidUserGetsThePremiumEpisode() {
        val repo = newUser()
        val movie = runBlocking {
            (repo.searchAnime(search = "Starlight Garden") as SuccessResult).data.items.first { it.titleEn == "Starlight Garden: The Movie" }.id
        }
        val locked = runBlocking { repo.episodeStream(movie, "1") } as SuccessResult
        // Unpaid, the episode is reported as premium-locked and comes with no stream links.
        assertTrue(locked.data.premiumLocked)
        assertTrue(locked.data.links.isEmpty())
        // markPaidForTest changes the shared server store directly, so the next request by this
        // user sees the premium date.
        markPaidForTest(username, 30)
        val open = runBlocking { repo.episodeStream(movie, "1") } as SuccessResult
        assertFalse(open.data.premiumLocked)
        assertTrue(open.data.links.any { it.label == "1080p" })
    }
}
