/*
 * Drives the ticket and contact-form view models against the local API server, which the class
 * starts once before its tests. Each test signs in through a freshly built repository and records
 * every view model it builds in built, so the @After hook can cancel their scopes. It then acts on
 * the view model and waits on its state for the outcome. Contact sends are checked by counting the
 * server store's contacts under its lock before acting and dropping that many entries afterwards,
 * so only the entries added since remain.
 */
package app.ticket

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import app.network.ApiClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import androidx.compose.runtime.mutableStateOf
import app.orders.state.ActionStatusViewModel
import app.orders.state.SendMessageJob
import app.ui.feedback.FeedbackViewModel
import app.orders.state.SubmitFeedbackAction
import app.ui.detail.ResetFieldsAction
import com.callaro.app.await
import com.callaro.app.NoDatabase

// The ticket view models over the local API server, signed in as demo.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketViewModelTest {
    /**
     * Runs once before any test of the class; signedIn and every view model here talk to this
     * server.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each view model a test builds, kept so cancelScopes can stop their coroutines after the
     * test.
     */
    private val built = mutableListOf<androidx.lifecycle.ViewModel>()

    /**
     * Builds a new auth store, settings, client and repository on every call, then signs in as
     * demo. It fails the test with the result's text unless that result is a SuccessResult.
     * Callers that need one session for several view models share the returned repository.
     */
    private fun signedIn(): AnimeRepository {
        val auth = AuthSessionStore(context)
        val settings = SettingsRepository(context, CipherHelper(context))
        val repo = AnimeRepository(ApiClient(auth, context), auth, settings, NoDatabase)
        val login = runBlocking { loginWithCredentials("demo", "demo1234", repo, true) }
        assertTrue(login.toString(), login is SuccessResult)
        return repo
    }

    /**
     * Cancelling each viewModelScope stops coroutines a test left running, so they do not keep
     * working past the end of the test.
     */
    @After fun cancelScopes() { built.forEach { it.viewModelScope.cancel() } }

    @Test
    fun aNewTicketIsCreatedAndListed() {
        val vm = TicketListViewModel(signedIn()).also { built += it }
        // The block yields null while the first load is running, so createTicket is only called
        // once the list has settled.
        await("first list") { vm.state.value.takeIf { !it.loading } }
        runBlocking { vm.createTicket("پخش قطع می‌شود", "ویدیو بعد از ده ثانیه می‌ایستد", "technical", "high") }
        // Waits for a state that is both done loading and holds the new subject, then checks
        // createSuccess and the department on that same snapshot.
        val after = await("list with the new ticket") {
            vm.state.value.takeIf { s -> !s.loading && s.tickets.any { it.subject == "پخش قطع می‌شود" } }
        }
        assertTrue(after.createSuccess)
        assertEquals("technical", after.tickets.first { it.subject == "پخش قطع می‌شود" }.department)
    }

    @Test
    fun aTicketConversationIsReadRepliedToAndClosed() {
        val repo = signedIn()
        val list = TicketListViewModel(repo).also { built += it }
        await("first list") { list.state.value.takeIf { !it.loading } }
        runBlocking { list.createTicket("سؤال اشتراک", "پیام اول", "billing", "normal") }
        // The id comes from the list state; the block stays null until the created ticket appears
        // there.
        val id = await("ticket id") { list.state.value.tickets.firstOrNull { it.subject == "سؤال اشتراک" }?.id }

        // The detail view model takes the ticket id from its SavedStateHandle under the key id.
        val vm = TicketDetailViewModel(repo, SavedStateHandle(mapOf("id" to id))).also { built += it }
        val first = await("detail") { vm.state.value.detail?.takeIf { !vm.state.value.loading } }
        assertEquals(listOf("پیام اول"), first.messages.map { it.message })

        var replied = false
        // The callback only sets a flag, so the wait below requires both the flag and a second
        // message before reading the reply.
        vm.reply("پیام دوم") { replied = true }
        val withReply = await("reply") { vm.state.value.detail?.takeIf { replied && it.messages.size == 2 } }
        assertEquals("پیام دوم", withReply.messages.last().message)

        vm.closeTicket()
        // Waits for the closed status with closing back to false, so the close call has finished
        // before the assertion.
        val closed = await("closed") { vm.state.value.detail?.takeIf { it.ticket.status == "closed" && !vm.state.value.closing } }
        assertEquals("closed", closed.ticket.status)
    }

    @Test
    fun theContactFormIsSentAndClearsItsFieldsOnlyOnSuccess() {
        val vm = ActionStatusViewModel(signedIn()).also { built += it }
        val name = mutableStateOf("سارا")
        val text = mutableStateOf("زیرنویس قسمت پنجم هماهنگ نیست")
        // The job is built and invoked at once. With an invalid email the status message must be
        // set but must not be the success text, and the name must stay as typed, because the
        // fields reset only on success.
        runBlocking { SendMessageJob(vm, name.value, "not-an-email", text.value, ResetFieldsAction(name, text, 2))() }
        assertTrue(vm.messageFlow.value != "پیام شما ارسال شد" && vm.messageFlow.value != null)
        assertEquals("سارا", name.value)

        // Counted under the store's lock so the later drop(before) keeps only what the next send
        // added.
        val before = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size }
        runBlocking { SendMessageJob(vm, name.value, "sara@example.com", text.value, ResetFieldsAction(name, text, 2))() }
        assertEquals("پیام شما ارسال شد", vm.messageFlow.value)
        // A successful send empties both fields through ResetFieldsAction and leaves busyFlow
        // false.
        assertEquals("" to "", name.value to text.value)
        assertEquals(false, vm.busyFlow.value)
        val sent = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.drop(before) }
        assertEquals(listOf("subtitle"), sent.map { it.kind })
    }

    @Test
    fun theContactFormFlagsBlankFieldsAndAShortMessageWithoutSending() {
        val vm = ActionStatusViewModel(signedIn()).also { built += it }
        val name = mutableStateOf("  ")
        val email = mutableStateOf("a@b.c")
        val text = mutableStateOf("")
        // Error states in the order name, email, message, matching the argument order of
        // SubmitFeedbackAction.
        val errors = List(3) { mutableStateOf<String?>(null) }
        val submit = SubmitFeedbackAction(vm, name, errors[0], email, errors[1], text, errors[2])
        val before = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size }
        // First submit: the name of two spaces and the empty message are flagged and the email is
        // not, giving true, false, true.
        submit()
        assertEquals(listOf(true, false, true), errors.map { it.value != null })
        name.value = "سارا"; text.value = "کوتاه"
        // Second submit: every field passes its own check, so no error remains, yet the status
        // message holds ۱۰ because the message is short.
        submit()
        assertEquals(listOf(false, false, false), errors.map { it.value != null })
        assertTrue(vm.messageFlow.value!!.contains("۱۰"))
        // Runs any work queued on the main looper before confirming that no contact reached the
        // store.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size })
    }

    @Test
    fun theFeedbackFormSubmitSendsTheMessage() {
        // The same ActionStatusViewModel, used here through its FeedbackViewModel type.
        val vm: FeedbackViewModel = ActionStatusViewModel(signedIn()).also { built += it }
        val before = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size }
        vm.submit("علی", "ali@example.com", "برنامه خیلی خوب است، ممنون")
        // Yields the status message only once it is set and busyFlow is false, so the send has
        // finished.
        await("sent") { vm.messageFlow.value?.takeIf { !vm.busyFlow.value } }
        assertEquals("پیام شما ارسال شد", vm.messageFlow.value)
        val sent = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.drop(before) }
        // Exactly one contact was stored, and it carries the email passed to submit.
        assertEquals(listOf("ali@example.com"), sent.map { it.email })
    }
}
