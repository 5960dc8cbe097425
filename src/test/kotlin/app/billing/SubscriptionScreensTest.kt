/*
 * Drives the subscription and orders Compose screens, hosted in bare ComponentActivity instances,
 * against the local API server, with each test acting as a freshly registered user. A test builds
 * a repository and registers a user through newUser, then wraps the repository in the view models
 * and hosts a screen with show. It then alternates compose-rule actions with waitFor polls on the
 * view-model state, because the answers come back from the server asynchronously. Every activity
 * and view model is recorded in a list, so tearDown can destroy the activities, cancel the
 * view-model scopes and drain the main looper before the next test starts.
 */
package app.billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.registerUserAction
import app.genre.util.SuccessResult
import app.network.ApiClient
import app.orders.state.OrdersViewModel
import app.player.OrdersScreen
import app.player.SubscriptionScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import com.callaro.app.waitFor
import com.callaro.app.NoDatabase

/** The subscription and orders screens, driven as a signed-in user would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionScreensTest {
    /**
     * The server is started once for the class, before any test builds a repository that talks to
     * it.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * An empty compose rule launches no activity of its own. It finds the composition that show
     * installs in a Robolectric-built activity.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every controller built by show, kept so tearDown can take each one through pause, stop and
     * destroy.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    /**
     * View models whose scopes tearDown cancels, so their coroutines do not keep running into the
     * next test.
     */
    private val viewModels = mutableListOf<ViewModel>()

    /**
     * Each call registers a new account, so orders and coupons from one test never show up in
     * another test's lists, such as the single-order count in the orders test.
     */
    private fun newUser(): AnimeRepository {
        val auth = AuthSessionStore(context)
        val repo = AnimeRepository(ApiClient(auth, context), auth, SettingsRepository(context, CipherHelper(context)), NoDatabase)
        // The user name is "screen" plus the nanosecond clock modulo 1,000,000, and the e-mail
        // address is derived from the same name.
        val name = "screen${System.nanoTime() % 1000000}"
        // Registration must end in SuccessResult, or the test fails here before any screen is
        // shown.
        assertTrue(runBlocking { registerUserAction(repo, true, "خریدار", name, "$name@callaro.test", "pass12345", "") } is SuccessResult)
        return repo
    }

    /**
     * setup() drives the activity through create, start and resume, so setContent composes into a
     * visible window that the compose rule can query.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent { MaterialTheme { content() } }
        return controller.get()
    }

    @After fun tearDown() {
        // Clearing the decor view drops the composed views before the activity is destroyed.
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        viewModels.forEach { it.viewModelScope.cancel() }
        // Run what is still queued (GlobalSnapshotManager's post to AndroidUiDispatcher): Robolectric drops the
        // main looper's queue between tests, and the dispatcher, which outlives the test, would never post again,
        // so no later test's snapshot changes would be applied and Compose would never get idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * performScrollTo brings the node into the viewport first, because the screens scroll and a
     * node off screen may not be laid out.
     */
    private fun shown(text: String) = rule.onNodeWithText(text).performScrollTo().assertExists()

    /**
     * The coupon steps run in order: the wrong code must first put the error message on the
     * screen, and the valid code then replaces the same field's text.
     */
    @Test fun plansCouponsAndBuyingOnTheSubscriptionScreen() {
        val repo = newUser()
        val vm = SubscriptionViewModel(repo).also { viewModels += it }
        val activity = show { SubscriptionScreen(rememberNavController(), vm) }
        // Plans arrive from the server off the test thread, so the screen is queried only once the
        // state holds them.
        waitFor("plans") { !vm.state.value.loading && vm.state.value.plans.isNotEmpty() }
        shown("اشتراک یک‌ماهه")
        shown("۱۵۰,۰۰۰ تومان")
        // The field is found by its placeholder text, which is shown only while the field is
        // empty.
        rule.onNodeWithText("کد تخفیف").performScrollTo().performTextInput("WRONG1")
        rule.onNodeWithText("اعمال کد").performScrollTo().performClick()
        waitFor("wrong coupon") { vm.state.value.couponIsError }
        shown("کد تخفیف نامعتبر یا منقضی شده است")
        // After text is typed, the placeholder is gone, so the field is found by its current text,
        // "WRONG1".
        rule.onNodeWithText("WRONG1").performTextReplacement("WELCOME10")
        rule.onNodeWithText("اعمال کد").performScrollTo().performClick()
        // size == 3 means every plan got a discounted price. For example, WELCOME10 takes 10% off
        // the monthly 150,000, giving the 135,000 checked next.
        waitFor("valid coupon") { !vm.state.value.validatingCoupon && vm.state.value.discountedPrices.size == 3 }
        shown("۱۳۵,۰۰۰ تومان")

        rule.onNodeWithText("خرید اشتراک یک‌ماهه").performScrollTo().performClick()
        // Buying starts an activity only once the server has answered, so the test polls for it
        // before taking the intent.
        waitFor("payment opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("${LocalApiServer.origin}/pay/"))
        // This text is still shown after the payment link opens, because nothing marks the order
        // as paid.
        shown("با اشتراک ویژه")
    }

    /**
     * The order is placed without the subscription screen, directly on the view model, and only
     * the orders screen is shown.
     */
    @Test fun theOrdersScreenListsAnOrderAndOpensItsDetail() {
        val repo = newUser()
        val vm = SubscriptionViewModel(repo).also { viewModels += it }
        waitFor("plans") { !vm.state.value.loading && vm.state.value.plans.isNotEmpty() }
        vm.setCouponCode("WELCOME10")
        // purchasePlan is run to completion under runBlocking, so the order exists before
        // OrdersViewModel loads its list.
        runBlocking { vm.purchasePlan(vm.state.value.plans.first()) }
        val orders = OrdersViewModel(repo).also { viewModels += it }
        val activity = show { OrdersScreen(rememberNavController(), orders) }
        waitFor("orders") { !orders.state.value.loading && orders.state.value.items.isNotEmpty() }
        // Exactly one order carries the monthly title, because the user is new and bought only
        // once.
        rule.onAllNodesWithText("اشتراک یک‌ماهه").assertCountEquals(1)
        rule.onNodeWithText("جزئیات").performClick()
        waitFor("detail") { orders.state.value.selectedDetail != null }
        // The detail's heading ends in the selected order's id, and its price is the WELCOME10
        // amount: 150,000 × 9 / 10 = 135,000.
        rule.onNodeWithText("فاکتور #" + orders.state.value.selectedDetail!!.id).assertExists()
        rule.onNodeWithText("۱۳۵,۰۰۰ تومان").assertExists()
        rule.onNodeWithText("بستن").performClick()
        waitFor("closed") { orders.state.value.selectedDetail == null }
        // Closing the detail first clears selectedDetail, which makes the list's pay button the
        // one that is found and clicked.
        rule.onNodeWithText("پرداخت").performClick()
        val pay = shadowOf(activity).nextStartedActivity
        // The started intent's data must equal the link stored on the only listed order.
        assertEquals((orders.state.value.items.single() as com.callaro.app.data.model.OrderInfo).paymentLink, pay.dataString)
    }

    /**
     * One tap both puts the code on the clipboard and validates it against every plan.
     */
    @Test fun copyingTheOfferedCodePutsItOnTheClipboardAndAppliesIt() {
        val vm = SubscriptionViewModel(newUser()).also { viewModels += it }
        show { SubscriptionScreen(rememberNavController(), vm) }
        waitFor("plans") { !vm.state.value.loading && vm.state.value.plans.isNotEmpty() }
        rule.onNodeWithText("کپی کد AKUMA20").performScrollTo().performClick()
        waitFor("applied") { !vm.state.value.validatingCoupon && vm.state.value.discountedPrices.size == 3 }
        // AKUMA20 takes 20% off each plan: price × 8 / 10, so the monthly 150,000 becomes 120,000.
        assertEquals(vm.state.value.plans.associate { it.planKey to it.price * 8 / 10 }, vm.state.value.discountedPrices)
        // The Robolectric clipboard service holds the last clip, and its first item must be the
        // copied code.
        val clip = context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("AKUMA20", clip.getItemAt(0).text.toString())
        // Waiting for idle lets the screen show the view model's message before the latest toast
        // is read.
        rule.waitForIdle()
        // The first commit's body sends its message to the screen, which shows it as a toast.
        assertEquals("کد تخفیف AKUMA20 کپی و اعمال شد!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
