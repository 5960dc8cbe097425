/*
 * Drives the settings screen, my profile, the public profile and the Telegram panel against the
 * local server. Each test adds a fresh user to the server's store and signs in through a new
 * repository built with NoDatabase. It builds the view model and mounts the screen with show().
 * The test then checks the screen, the server's own user object (whose fields change as requests
 * are handled) and the settings store read afresh through stored(). The local waitFor adds a few
 * frames after each condition, and tearDown dismisses dialogs and cancels scopes before it idles
 * and destroys the activities.
 */
package app.settings

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.auth.AuthSessionStore
import data.RECENT_SEARCHES
import data.dataStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import app.media.AvatarUploadCoroutine
import app.media.MyProfileViewModel
import app.media.UserProfileViewModel
import app.network.ApiClient
import app.player.ProfileScreen
import app.player.SettingsScreen
import app.player.TelegramPanel
import app.player.UserProfileScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.server.User
import java.util.concurrent.TimeUnit
import com.callaro.app.NoDatabase

/** Settings, my profile, public profile and the Telegram bot over the local server, each as a new user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreensTest {
    /**
     * Starts the server once for the class; each test signs in against it as its own new user.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * The activities come from show(), so the rule launches none of its own.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Everything show() and kept() create is collected here so tearDown can dispose it.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    private val viewModels = mutableListOf<ViewModel>()

    /**
     * The steps run in order: dismiss dialogs, cancel scopes, idle the looper, then remove views
     * and destroy the activities.
     */
    @After fun tearDown() {
        // Dialogs have windows of their own: a text field left focused in one blinks for ever.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Cancelled before the last idle, so that their coroutines finish before the looper is reset.
        viewModels.forEach { it.viewModelScope.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        // Removing the views disposes the compositions before each activity is paused, stopped and
        // destroyed.
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
    }

    /**
     * Each call builds a new resumed activity and records it, so tests such as the picker test can
     * find the last one.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent { MaterialTheme { content() } }
    }

    /**
     * Returns the receiver itself, so registration fits in the constructing expression.
     */
    private fun <T : ViewModel> T.kept(): T = also { viewModels += it }

    /**
     * Five steps of 20 ms move the main looper 100 ms past the moment the condition holds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        com.callaro.app.waitFor(what, cond = cond)
        // A few more frames, so a spinner shown before the change has left the screen (Compose
        // never idles while one turns).
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS) }
    }

    /** A fresh account, so the changes here touch no other test's user. */
    private fun newUser(): User = synchronized(LocalApiServer.store) {
        val name = "set" + System.nanoTime().toString().takeLast(9)
        // The password is the one signedIn() uses by default.
        LocalApiServer.store.addUser(name, "$name@example.com", "کاربر $name", "pass12345")
    }

    /**
     * Each call builds its own session store and API client, so the repository returned holds this
     * user's login; the assertion prints the login result when it fails.
     */
    private fun signedIn(user: User, password: String = "pass12345"): AnimeRepository {
        val auth = AuthSessionStore(context)
        val repo = AnimeRepository(ApiClient(auth, context), auth, SettingsRepository(context, CipherHelper(context)), NoDatabase)
        val login = runBlocking { loginWithCredentials(user.username, password, repo, true) }
        assertTrue(login.toString(), login is SuccessResult)
        return repo
    }

    /** What a new start of the app reads from the settings store. */
    private fun <T> stored(read: SettingsRepository.() -> kotlinx.coroutines.flow.Flow<T>): T =
        runBlocking { SettingsRepository(context, CipherHelper(context)).read().first() }

    /**
     * Each switch is checked in the settings store, and the adult switch also on the server.
     */
    @Test fun settingsAreKeptAndTheAdultSwitchReachesTheServer() {
        val user = newUser()
        val repo = signedIn(user)
        val vm = SettingsViewModel(repo.session, repo).kept()
        show { SettingsScreen(rememberNavController(), vm) }
        // Recorded while the dark palette is in effect, so the switch to light can be seen as a
        // change of this colour.
        val dark = app.theme.AppColors.primary
        rule.onNodeWithText("روشن").performScrollTo().performClick()
        waitFor("theme stored") { stored { themeFlow } == "light" }
        // A frame is advanced on each poll so the new palette is composed and the colour updated.
        waitFor("light palette") { rule.mainClock.advanceTimeByFrame(); app.theme.AppColors.primary != dark }
        rule.onNodeWithText("تیره").performScrollTo().performClick()
        waitFor("dark palette again") { rule.mainClock.advanceTimeByFrame(); stored { themeFlow } == "dark" && app.theme.AppColors.primary == dark }
        rule.onNodeWithText("روشن").performScrollTo().performClick()
        waitFor("theme stored") { stored { themeFlow } == "light" }

        rule.onNodeWithText("پلیر پیش\u200cفرض").performScrollTo().performClick()
        rule.onNodeWithText("انتخاب در هر بار پخش").performClick()
        waitFor("player stored") { stored { defaultPlayerFlow } == "ask" }

        rule.onNodeWithText("دانلود هوشمند").performScrollTo().performClick()
        // The switch starts off, so one click stores true.
        waitFor("smart downloads stored") { stored { smartDownloadsFlow } }

        // The adult-content switch turns on the server's reveal-sensitive setting (with consent),
        // not the e-mail notifications.
        rule.onNodeWithText("مثبت ۱۸", substring = true).performScrollTo().performClick()
        // user is the server's own record, so its field changes as soon as the server has handled
        // the request.
        waitFor("reveal sensitive on the server") { user.revealSensitive }
        // The e-mail notification setting must stay off.
        assertFalse(user.emailNotifications)
        waitFor("adult content stored") { stored { showAdultContentFlow } }
        rule.onNodeWithText("تیره").performScrollTo().performClick()
        waitFor("dark palette again") { stored { themeFlow } == "dark" }

        // Cache clear: the first commit's dialog (SettingsItemKeys) empties the cache folder.
        val cached = java.io.File(context.cacheDir, "probe.bin").apply { writeBytes(ByteArray(2048)) }
        rule.onNodeWithText("پاک کردن حافظه موقت").performScrollTo().performClick()
        rule.onNodeWithText("پاک\u200cسازی").performClick()
        waitFor("cache cleared") { !cached.exists() }
        // Search history: the first commit's dialog drops the stored recent searches.
        runBlocking { context.dataStore.edit { it[RECENT_SEARCHES] = "naruto" } }
        waitFor("a recent search") { stored { recentSearchesFlow } == listOf("naruto") }
        rule.onNodeWithText("پاک کردن تاریخچه جست\u200cوجو").performScrollTo().performClick()
        rule.onNodeWithText("پاک کن").performClick()
        waitFor("search history cleared") { stored { recentSearchesFlow }.isEmpty() }

        rule.onNodeWithText("خروج از حساب").performScrollTo().performClick()
        rule.onNodeWithText("از حساب خود خارج می\u200cشوید؟").assertExists()
        // Cancelling the dialog must leave the stored session signed in.
        rule.onNodeWithText("انصراف").performClick()
        assertTrue(stored { sessionFlow }.loggedIn)
    }

    /**
     * The form's own check runs first; the view model is then called directly with a wrong and
     * then a right current password.
     */
    @Test fun passwordChangeIsCheckedThenShowsTheServersAnswer() {
        val user = newUser()
        val repo = signedIn(user)
        val vm = SettingsViewModel(repo.session, repo).kept()
        show { SettingsScreen(rememberNavController(), vm) }
        rule.onNodeWithText("تغییر رمز عبور").performScrollTo().performClick()
        rule.onNodeWithText("رمز فعلی").performTextInput("wrong-pass")
        // The dialog's labels and buttons are the first commit's (SettingsItemKeys).
        rule.onNodeWithText("رمز جدید (حداقل ۸ نویسه)").performTextInput("short")
        rule.onNodeWithText("تکرار رمز جدید").performTextInput("short")
        rule.onNodeWithText("تغییر بده").performClick()
        rule.onNodeWithText("رمز جدید باید حداقل ۸ نویسه باشد").assertExists()

        val messages = mutableListOf<String>()
        // Collects the view model's messages in its own scope, so cancelling that scope in
        // tearDown also ends the collector.
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        // A wrong current password: the server refuses, the stored password is unchanged, and the
        // message is not the success text.
        vm.changePassword("wrong-pass", "newpass123")
        waitFor("server's answer") { messages.isNotEmpty() }
        assertTrue(user.checkPassword("pass12345"))
        assertFalse(messages.last(), messages.last().contains("Password changed"))

        // With the right current password the server's record takes the new one and a second
        // message arrives.
        vm.changePassword("pass12345", "newpass123")
        waitFor("password changed") { user.checkPassword("newpass123") }
        waitFor("success message") { messages.size == 2 }
    }

    @Test fun myProfileShowsTheUserTakesANewAvatarAndName() {
        val user = newUser()
        val repo = signedIn(user)
        val vm = MyProfileViewModel(repo.session, repo).kept()
        val menu = mutableListOf<String>()
        // The menu callbacks record their routes; the watchlist callback adds a prefix to its
        // argument.
        show { ProfileScreen(rememberNavController(), { menu += it }, { menu += "watchlist:$it" }, vm) }
        waitFor("profile") { vm.uiState.value.username == user.username && !vm.uiState.value.loading }
        rule.onNodeWithText("کاربر " + user.username).assertExists()
        rule.onNodeWithText("تکمیل شده").performScrollTo().performClick()
        rule.onNodeWithText("پشتیبانی").performScrollTo().performClick()
        // The watch stats open the history.
        rule.onNodeWithText("ساعت").performScrollTo().performClick()
        // The routes are in click order: watchlist status, support, then history.
        assertEquals(listOf("watchlist:completed", "tickets", "history"), menu)

        // Uploads a few bytes as image/png through the view model; the server's avatar must then
        // match the view model's.
        runBlocking { AvatarUploadCoroutine(vm, byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), "image/png") }
        waitFor("new avatar") { user.avatar.isNotBlank() && vm.uiState.value.avatar == user.avatar }

        rule.onNodeWithContentDescription("ویرایش نام").performScrollTo().performClick()
        // The first commit's save (SaveTextButton) waits for a name.
        rule.onNode(hasSetTextAction()).performTextReplacement("  ")
        rule.onNodeWithText("ذخیره").assertIsNotEnabled()
        // A name the server refuses (over 60 letters): the dialog stays open with the server's answer.
        rule.onNode(hasSetTextAction()).performTextReplacement("س".repeat(61))
        rule.onNodeWithText("ذخیره").performClick()
        // The refusal is shown in the text translateErrorMessage gives for the server's error, and
        // the server's name stays unchanged.
        waitFor("refusal shown") { rule.onAllNodesWithText(app.errors.translateErrorMessage("Full name is too long")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("کاربر " + user.username, user.fullname)
        rule.onNode(hasSetTextAction()).performTextReplacement("سارا نو")
        rule.onNodeWithText("ذخیره").performClick()
        // The name is saved once both the server and the view model hold it.
        waitFor("name saved") { user.fullname == "سارا نو" && vm.uiState.value.fullName == "سارا نو" }
    }

    @Test fun profileRefreshReloadsAndThePickedImageBecomesTheAvatar() {
        val user = newUser()
        val repo = signedIn(user)
        val vm = MyProfileViewModel(repo.session, repo).kept()
        show { ProfileScreen(rememberNavController(), {}, {}, vm) }
        waitFor("profile") { vm.uiState.value.username == user.username && !vm.uiState.value.loading }
        // The name changes on the server; the refresh button (LaunchAction kind 1) reloads it.
        user.fullname = "نام تازه"
        rule.onNodeWithContentDescription("بازخوانی").performClick()
        waitFor("refreshed profile") { vm.uiState.value.fullName == "نام تازه" }
        rule.onNodeWithText("نام تازه").assertExists()

        // The photo picker's answer goes through UriHandler kind 0 to the avatar upload.
        val picked = java.io.File(context.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        rule.onNodeWithContentDescription("تغییر تصویر پروفایل").performScrollTo().performClick()
        // Robolectric records the picker's request; receiveResult hands back RESULT_OK with the
        // file's uri as the chosen image.
        val activity = shadowOf(activities.last().get())
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        waitFor("avatar from the picker") { user.avatar.isNotBlank() && vm.uiState.value.avatar == user.avatar }
    }

    @Test fun publicProfileShowsTheUserOrTheError() {
        val user = newUser()
        val repo = signedIn(user)
        // The user's id goes in through SavedStateHandle, as a navigation argument would.
        val vm = UserProfileViewModel(repo, SavedStateHandle(mapOf("id" to user.id))).kept()
        show { UserProfileScreen(rememberNavController(), user.id, vm) }
        waitFor("public profile") { vm.uiState.value.profile != null }
        rule.onNodeWithText("@" + user.username).assertExists()

        // This view model is never shown; its load alone must end with an error and no profile.
        val missing = UserProfileViewModel(repo, SavedStateHandle(mapOf("id" to 987654))).kept()
        waitFor("missing profile") { !missing.uiState.value.loading }
        assertTrue(missing.uiState.value.profile == null && missing.uiState.value.error != null)
    }

    /**
     * Links the bot, turns the news setting off and unlinks, checking the server's user record at
     * each step.
     */
    @Test fun telegramBotIsLinkedTunedAndUnlinked() {
        val user = newUser()
        val repo = signedIn(user)
        val vm = SettingsViewModel(repo.session, repo).kept()
        // The first commit's panel (TelegramSettingsContent): the link request shows the code and the bot button.
        show { TelegramPanel(vm) }
        // The panel's own status request runs first; its button shows once that is answered.
        waitFor("status") { vm.telegramStatus.value != null && !vm.telegramLoading.value }
        // Before the link request no connection code is shown.
        rule.onNodeWithText("کد اتصال شما:").assertDoesNotExist()
        rule.onNodeWithText("دریافت لینک و اتصال به ربات").performClick()
        waitFor("link") { vm.telegramLink.value != null }
        rule.onNodeWithText("کد اتصال شما:").assertExists()
        rule.onNodeWithText(vm.telegramLink.value!!.code).assertExists()
        rule.onNodeWithText("باز کردن ربات در تلگرام").assertExists()
        // The user opens the bot's start link, which links the account.
        java.net.URL(vm.telegramLink.value!!.link).readText()
        // The status is asked for again after the link, so the panel learns of the connection.
        vm.refreshTelegramStatus()
        waitFor("linked") { vm.telegramStatus.value?.connected == true }
        rule.onNodeWithText("متصل به ربات تلگرام").assertExists()

        // The news switch (the second of the three) turns news notifications off on the server.
        rule.onAllNodes(androidx.compose.ui.test.isToggleable())[1].performClick()
        waitFor("news off") { !user.tgNews }
        assertTrue(user.tgNewEpisodes)

        rule.onNodeWithText("قطع اتصال از تلگرام").performClick()
        // Unlinking clears the Telegram id on the server to 0 and marks the panel's status as not
        // connected.
        waitFor("unlinked") { user.telegramId == 0L && vm.telegramStatus.value?.connected == false }
    }
}
