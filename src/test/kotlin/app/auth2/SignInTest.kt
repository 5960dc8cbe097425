/*
 * Exercises AuthViewModel and the repository-level sign-in calls against LocalApiServer without
 * any UI. It covers password login, the form's own checks, registration, forgot and reset, browser
 * and bot polling, server-verified third-party tokens, and losing a session. Every view model is
 * recorded in built so its scope is cancelled after the test. Assertions read uiState, the
 * repository's sessionState and the server's store; the store is always read inside
 * synchronized(LocalApiServer.store).
 */
package app.auth2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.TokenVerifyCoroutine
import app.data.remote.loginWithCredentials
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.network.ApiClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.google.GoogleSignInStandIn
import stubs.server.LocalApiServer
import java.time.Duration
import com.callaro.app.await
import com.callaro.app.NoDatabase

// The sign-in jobs of AuthViewModel and app/auth2 against the local API server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    /**
     * Started once per class, so all tests share one running server with its accounts and
     * sessions.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val built = mutableListOf<AuthViewModel>()

    /**
     * Each call builds a new session store, so no login carries over from another test or from
     * another repository in the same test.
     */
    private fun repository(): AnimeRepository {
        val auth = AuthSessionStore(context)
        val settings = SettingsRepository(context, CipherHelper(context))
        return AnimeRepository(ApiClient(auth, context), auth, settings, NoDatabase)
    }

    /**
     * The default argument gives each view model its own repository unless a test passes one in.
     */
    private fun viewModel(repo: AnimeRepository = repository()) = AuthViewModel(repo).also { built += it }

    /**
     * Cancelling every recorded scope stops polls that a failing test may have left running.
     */
    @After fun cancelScopes() { built.forEach { it.viewModelScope.cancel() } }

    /**
     * Waits until the request has ended either way: loading cleared and either success or an error
     * set. The matching state is returned for the assertions.
     */
    private fun done(vm: AuthViewModel) = await("the request") { vm.uiState.value.takeIf { !it.loading && (it.success || it.error != null) } }

    /**
     * Finds the server-side session whose access token matches. first() throws when none matches,
     * which fails the test.
     */
    private fun serverSession(token: String?) = synchronized(LocalApiServer.store) {
        LocalApiServer.store.sessions.values.first { it.access == token }
    }

    @Test
    fun loginStoresTheSessionAndFetchesTheAccount() {
        val vm = viewModel()
        // The leading space in the username is trimmed: the session later reports the login
        // without it.
        vm.updateState { it.copy(username = " demo", password = "demo1234") }
        vm.submit()
        val state = done(vm)
        assertTrue(state.toString(), state.success)
        val session = vm.repository.sessionState.value
        assertTrue(session.loggedIn)
        assertEquals("demo", session.username)
        // fetchMe ran with the new token after the login response.
        val ses = serverSession(vm.repository.auth.getAccessToken())
        // lastSeen later than createdAt shows that a second authenticated request used the new
        // token after the login response.
        assertTrue(ses.lastSeen > ses.createdAt)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnEmptyFieldTheFormsOwn() {
        val vm = viewModel()
        vm.updateState { it.copy(username = "demo", password = "wrong-password") }
        vm.submit()
        // The server's rejection message becomes uiState.error, and no token is stored.
        assertEquals("نام کاربری یا رمز عبور نادرست است", done(vm).error)
        assertFalse(vm.repository.auth.isLoggedIn())

        // An empty password is caught before any request is sent: the error is set as soon as
        // submit returns, and loading never turns on.
        vm.updateState { it.copy(password = "") }
        vm.submit()
        assertEquals("نام کاربری و رمز عبور را وارد کنید", vm.uiState.value.error)
        assertFalse(vm.uiState.value.loading)
    }

    @Test
    fun registerCreatesTheAccountAndSignsIn() {
        val vm = viewModel()
        // Kind 3 receives true before the fields are set; the submit below then runs the check
        // that asks for a full name.
        ViewModelForwarder(vm, 3).invoke(true)
        vm.updateState { it.copy(username = "nika.r", email = "nika@example.com", password = "nika12345", confirm = "nika12345") }
        vm.submit()
        // The form's own check: no request without a full name.
        assertEquals("نام و نام خانوادگی را وارد کنید", vm.uiState.value.error)
        // The server has no such user, which shows the check sent nothing.
        assertNull(synchronized(LocalApiServer.store) { LocalApiServer.store.userByLogin("nika.r") })

        // Kind 9 supplies the full name, and the server stores it on the account, which is found
        // below by its email.
        ViewModelForwarder(vm, 9).invoke("نیکا رحیمی")
        vm.submit()
        val state = done(vm)
        assertTrue(state.toString(), state.success)
        assertEquals("nika.r", vm.repository.sessionState.value.username)
        assertEquals("نیکا رحیمی", synchronized(LocalApiServer.store) { LocalApiServer.store.userByLogin("nika@example.com")!!.fullname })
    }

    @Test
    fun forgotThenResetChangesThePassword() {
        val vm = viewModel()
        // forgotMode is set directly on the state instead of going through the screen's link.
        vm.updateState { it.copy(forgotMode = true) }
        val email = synchronized(LocalApiServer.store) { LocalApiServer.store.userByLogin("sara")!!.email }
        // Kind 0 takes the email, padded with a space and upper-cased. The later lastMail lookup
        // on the stored address shows the request still reached that account.
        ViewModelForwarder(vm, 0).invoke(" " + email.uppercase())
        // runBlocking runs the job inline, so the state is final when it returns. The job receives
        // the uiState snapshot taken at this moment.
        runBlocking { SubmitForgotPassword(vm, vm.uiState.value).invoke() }
        assertNotNull(vm.uiState.value.forgotSentMessage)
        // The six-digit code is read from the last mail the server recorded for that address.
        val code = Regex("\\d{6}").find(LocalApiServer.lastMail(email)!!)!!.value

        // A wrong code (kind 1) with a new password (kind 2) is refused, and the error shown is
        // the server's message for it.
        ViewModelForwarder(vm, 1).invoke("000000")
        ViewModelForwarder(vm, 2).invoke("sara-new-pass")
        runBlocking { SubmitResetPassword(vm, vm.uiState.value).invoke() }
        assertEquals("زمان این درخواست به پایان رسیده است؛ دوباره تلاش کنید", vm.uiState.value.error)

        // The real code, padded with spaces, is accepted. Reset then leaves forgot mode, and for a
        // fresh repository the new password signs in while the old one fails.
        ViewModelForwarder(vm, 1).invoke(" $code ")
        runBlocking { SubmitResetPassword(vm, vm.uiState.value).invoke() }
        assertNotNull(vm.uiState.value.resetDoneMessage)
        assertFalse(vm.uiState.value.forgotMode)
        val repo = repository()
        assertTrue(runBlocking { loginWithCredentials("sara", "sara-new-pass", repo, true) } is SuccessResult)
        assertTrue(runBlocking { loginWithCredentials("sara", "sara1234", repo, true) } is FailureResult)
    }

    /** Opens [url] as the user would in the browser: the server's sign-in form, sent with credentials. */
    private fun signInInBrowser(url: String) {
        val body = FormBody.Builder().add("username_or_email", "demo").add("password", "demo1234").build()
        OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun browserSignInPollsUntilTheLinkIsOpened() {
        val vm = viewModel()
        // Kind 0 starts the browser flow: an activity is started from the application context and
        // the view model stays loading.
        StartLaunchers(vm, context, 0).invoke()
        val opened = await("the browser") { shadowOf(context).nextStartedActivity }
        assertTrue(vm.uiState.value.loading)
        // A few polls while the link is not opened yet: still waiting, not signed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000))
        assertFalse(vm.uiState.value.success)
        signInInBrowser(opened.dataString!!)
        val state = await("the poll", step = 1_800) { vm.uiState.value.takeIf { it.success } }
        assertFalse(state.loading)
        assertTrue(vm.repository.auth.isLoggedIn())
        // fetchMe with the stored token returns the profile of the account that signed in on the
        // page.
        assertEquals("demo", runBlocking { (vm.repository.fetchMe() as SuccessResult).data }.let { (it as com.callaro.app.data.model.ProfileHeader).username })
    }

    @Test
    fun botSignInPollsUntilTheBotLinkIsOpened() {
        val vm = viewModel()
        StartLaunchers(vm, context, 1).invoke()
        val opened = await("the bot link") { shadowOf(context).nextStartedActivity }
        // The bot link carries a start=login_ parameter, and it is opened the same way the browser
        // page is.
        assertTrue(opened.dataString!!.contains("start=login_"))
        signInInBrowser(opened.dataString!!)
        await("the poll", step = 1_800) { vm.uiState.value.takeIf { it.success } }
        assertTrue(vm.repository.sessionState.value.loggedIn)
    }

    @Test
    fun aThirdPartyTokenIsVerifiedByTheServerBeforeItIsStored() {
        val repo = repository()
        // The server rejects this token, so the result is FailureResult and the store stays logged
        // out.
        val rejected = runBlocking { TokenVerifyCoroutine("not-a-token", repo, "").verify() }
        assertTrue(rejected is FailureResult)
        assertFalse(repo.auth.isLoggedIn())

        // The sign-in helper yields an access and refresh token pair for the server's known
        // account.
        val (token, refresh) = GoogleSignInStandIn.signIn("demo@callaro.test")!!
        val accepted = runBlocking { TokenVerifyCoroutine(token, repo, refresh).verify() }
        assertTrue(accepted.toString(), accepted is SuccessResult<*>)
        // The token is stored only after the server accepts it, and the session then reports that
        // account's username.
        assertEquals(token, repo.auth.getAccessToken())
        assertEquals("demo", repo.sessionState.value.username)
    }

    @Test
    fun aFailedRefreshSignsOutWithItsMessageAndLogoutClearsTheSession() {
        val repo = repository()
        assertTrue(runBlocking { loginWithCredentials("demo", "demo1234", repo, true) } is SuccessResult)
        // The collector starts undispatched before the session is removed, so it is already
        // subscribed when the failed refresh emits its message.
        val message = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { repo.auth.events.first() }
        // The server forgets the session (signed out elsewhere): the 401's refresh fails too.
        val token = repo.auth.getAccessToken()
        synchronized(LocalApiServer.store) { LocalApiServer.store.sessions.values.removeIf { it.access == token } }
        // fetchMe fails, the events flow delivers the sign-out message, and sessionState turns
        // logged out.
        assertTrue(runBlocking { repo.fetchMe() } is FailureResult)
        assertEquals("شما از دستگاه دیگری وارد شده\u200cاید و نشست این دستگاه باطل شد.", runBlocking { message.await() })
        assertFalse(repo.sessionState.value.loggedIn)

        assertTrue(runBlocking { loginWithCredentials("demo", "demo1234", repo, true) } is SuccessResult)
        assertTrue(repo.auth.isLoggedIn())
        // logout clears the stored token and resets the session's username to empty.
        runBlocking { repo.logout() }
        assertFalse(repo.auth.isLoggedIn())
        assertEquals("", repo.sessionState.value.username)
    }
}
