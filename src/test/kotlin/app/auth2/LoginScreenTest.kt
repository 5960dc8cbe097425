/*
 * Drives the real LoginScreen inside a Robolectric activity against LocalApiServer. Each test
 * opens the screen, types into fields found by their label text, clicks, and waits on
 * AuthViewModel's uiState before checking what the screen shows. LoginScreen is reached by
 * navigating from a profile destination, so a finished sign-in shows up as the profile text
 * appearing. tearDown destroys the activity, cancels the view model's scope and drains the main
 * looper, so no work from one test runs into the next.
 */
package app.auth2

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.network.ApiClient
import app.player.LoginScreen
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import com.callaro.app.await
import com.callaro.app.waitFor
import com.callaro.app.NoDatabase

/** The login screen as the user meets it: typed input, the server's answer, the reset link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {
    /**
     * The server starts once for the whole class, before any test runs, so the repository built at
     * field initialization has something to talk to.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * ApiClient and the repository share the same AuthSessionStore instance, so a token stored by
     * a sign-in is the one that later requests send.
     */
    private val repo = AuthSessionStore(context).let { AnimeRepository(ApiClient(it, context), it, SettingsRepository(context, CipherHelper(context)), NoDatabase) }
    private val vm = AuthViewModel(repo)
    private var activity: ActivityController<ComponentActivity>? = null

    /** The login screen opened from a profile page, as the app's graph does. */
    private fun show() {
        // setup() takes the activity through to resumed before content is set. The controller is
        // kept in activity so tearDown can wind it down.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { activity = it }
        controller.get().setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "profile") {
                    composable("profile") { Text("صفحه پروفایل") }
                    composable("login") { LoginScreen(nav, vm) }
                }
                // Navigating from an effect, after the graph exists, leaves the profile
                // destination below login on the back stack.
                LaunchedEffect(Unit) { nav.navigate("login") }
            }
        }
    }

    @After fun tearDown() {
        // activity is null only when show() never ran. Removing the decor's views detaches the
        // compose view before pause, stop and destroy run.
        activity?.let { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        // Cancelling the scope stops any sign-in job or poll still running, so it cannot change
        // the shared server's state during a later test.
        vm.viewModelScope.cancel()
        // Compose's queued snapshot apply runs now: the looper's queue is dropped between tests (see SubscriptionScreensTest).
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The first submit, with empty fields, must be stopped by the form's own message. The second
     * gets the server's rejection, and the third succeeds.
     */
    @Test fun aWrongPasswordShowsTheServersMessageThenTheRightOneReturnsSignedIn() {
        show()
        rule.onNodeWithText("خوش آمدید").assertExists()
        rule.onNodeWithText("ورود به حساب").performClick()
        rule.onNodeWithText("نام کاربری و رمز عبور را وارد کنید").assertExists()

        rule.onNodeWithText("نام کاربری یا ایمیل").performTextInput("demo")
        rule.onNodeWithText("رمز عبور").performTextInput("not-my-password")
        rule.onNodeWithText("ورود به حساب").performClick()
        // Waits on the view model, not the UI: loading cleared with an error set means the
        // server's answer has been applied.
        waitFor("the answer") { !vm.uiState.value.loading && vm.uiState.value.error != null }
        rule.onNodeWithText("نام کاربری یا رمز عبور نادرست است").assertExists()

        // The typed password must not appear as text in any node, even in the unmerged tree.
        rule.onNodeWithText("not-my-password", useUnmergedTree = true).assertDoesNotExist()
        // Uses replacement rather than input, because input would append the new password to the
        // wrong one already in the field.
        rule.onNodeWithText("رمز عبور").performTextReplacement("demo1234")
        rule.onNodeWithText("ورود به حساب").performClick()
        waitFor("sign-in") { vm.uiState.value.success }
        rule.onNodeWithText("صفحه پروفایل").assertExists()
        // The session's username is the login that was typed, now stored by the repository.
        assertEquals("demo", repo.sessionState.value.username)
    }

    /**
     * After the code is sent, the code field must appear and the server must have recorded a
     * non-blank mail for the address. The back link then restores the login form.
     */
    @Test fun theForgotLinkOpensTheResetFormWhichSendsTheCode() {
        show()
        rule.onNodeWithText("فراموشی رمز عبور").performClick()
        rule.onNodeWithText("بازیابی رمز عبور").assertExists()
        rule.onNodeWithText("ایمیل").performTextInput("admin@callaro.test")
        rule.onNodeWithText("ارسال کد بازیابی").performClick()
        waitFor("the code") { vm.uiState.value.forgotSentMessage != null }
        rule.onNodeWithText("کد بازیابی").assertExists()
        assertTrue(LocalApiServer.lastMail("admin@callaro.test").orEmpty().isNotBlank())
        rule.onNodeWithText("بازگشت به ورود").performClick()
        rule.onNodeWithText("خوش آمدید").assertExists()
    }

    /**
     * Every field except the full name is filled first, so the first submit must be blocked by the
     * form's check.
     */
    @Test fun aNewUserRegistersThroughTheForm() {
        show()
        // Scrolls the link into view before clicking, since it may lie outside the form's visible
        // area.
        rule.onNodeWithText("حساب ندارید؟ ثبت‌نام کنید").performScrollTo().performClick()
        rule.onNodeWithText("ساخت حساب کاربری").assertExists()
        rule.onNodeWithText("نام کاربری (انگلیسی)").performTextInput("kian_m")
        rule.onNodeWithText("ایمیل").performTextInput("kian@example.com")
        rule.onNodeWithText("رمز عبور").performTextInput("kian12345")
        rule.onNodeWithText("تکرار رمز عبور").performTextInput("kian12345")
        rule.onNodeWithText("ایجاد حساب").performScrollTo().performClick()
        // The form's own check names the empty field and sends nothing.
        rule.onNodeWithText("نام و نام خانوادگی را وارد کنید").assertExists()
        rule.onNodeWithText("نام و نام خانوادگی").performScrollTo().performTextInput("کیان محمدی")
        rule.onNodeWithText("ایجاد حساب").performScrollTo().performClick()
        waitFor("registration") { vm.uiState.value.success }
        rule.onNodeWithText("صفحه پروفایل").assertExists()
        assertEquals("kian_m", repo.sessionState.value.username)
    }

    /**
     * In the browser flow the app starts an intent instead of sending the credentials itself. The
     * test plays the browser by posting the form to the intent's URL, then waits for the view
     * model's poll to notice.
     */
    @Test fun theBrowserSignInWaitsForTheOpenedPageThenReturnsSignedIn() {
        show()
        rule.onNodeWithText("ورود از طریق مرورگر").performScrollTo().performClick()
        // From here the waiting panel's spinner turns: the view model is watched, not Compose.
        var intent: android.content.Intent? = null
        // The intent may be started from the application context or from the activity, so both
        // shadows are checked on each try until one of them yields it.
        waitFor("the browser") { intent = shadowOf(context).nextStartedActivity ?: shadowOf(activity!!.get()).nextStartedActivity; intent != null }
        // While this flow waits, externalSignIn holds 0 and uiState reports loading.
        assertEquals(0, vm.externalSignIn.value)
        assertTrue(vm.uiState.value.loading)
        val form = FormBody.Builder().add("username_or_email", "demo").add("password", "demo1234").build()
        // Posting the known account's credentials to the opened URL stands for the user signing in
        // on that page. A 200 means the server accepted them.
        OkHttpClient().newCall(Request.Builder().url(intent!!.dataString!!).post(form).build()).execute().use { assertEquals(200, it.code) }
        await("the poll", step = 1_800) { vm.uiState.value.takeIf { it.success } }
        rule.onNodeWithText("صفحه پروفایل").assertExists()
        assertTrue(repo.auth.isLoggedIn())
    }
}
