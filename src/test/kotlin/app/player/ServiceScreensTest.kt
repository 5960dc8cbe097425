/*
 * Drives the downloads, weekly schedule, ticket and contact screens on Robolectric. They run
 * against a local API server started once for the class, through a real repository built over an
 * auth session store, an API client and an in-memory Room database. Each test builds its view
 * models and registers them with kept(), then mounts the screen in a fresh ComponentActivity
 * through show(). It clicks and types through the compose rule, waits with waitFor until
 * view-model, download-manager or server state has changed, and then reads the texts on screen.
 * The method names fix the run order, and tearDown disposes every activity and view-model scope so
 * nothing carries into the next test.
 */
package app.player

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.material3.Text
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AnimeRepository
import app.data.remote.DownloadMediaRequest
import app.data.remote.loginWithCredentials
import app.download.DownloadItem
import app.download.DownloadStatus
import app.download2.DownloadsViewModel
import app.genre.util.SuccessResult
import app.orders.state.ActionStatusViewModel
import app.schedule.Region
import app.schedule.WeeklyScheduleViewModel
import app.ticket.TicketDetailViewModel
import app.ticket.TicketListViewModel
import app.util.getCurrentEnglishDayKey
import app.util.toPersianDigits
import android.app.Application
import androidx.room.Room
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.download.DownloadManager
import app.network.ApiClient
import com.callaro.app.data.local.AkumaDatabase
import com.callaro.app.data.model.EpisodeMedia
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.runners.MethodSorters
import org.junit.Test
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalApiServer
import com.callaro.app.waitFor

/** The service screens over their view models, the app's graph and the local server: a user's taps, the results read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ServiceScreensTest {
    /**
     * Starts the server once before any test in the class; every repository below sends its
     * requests to it.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * The empty rule launches no activity of its own: show() builds the activities, and the rule
     * finds their compose hierarchies.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so these fields, and the in-memory database in
     * particular, start fresh for every test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = AuthSessionStore(app)
    private val database = Room.inMemoryDatabaseBuilder(app, AkumaDatabase::class.java).build()
    private val repo = AnimeRepository(ApiClient(auth, app), auth, SettingsRepository(app, CipherHelper(app)), database)

    /**
     * Everything show() and kept() create is collected here so tearDown can dispose it.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    private val viewModels = mutableListOf<ViewModel>()

    /**
     * setup() takes the activity through create, start and resume before content is set, and each
     * call adds another activity, so a test can hold several.
     */
    private fun show(content: @Composable () -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent { MaterialTheme { content() } }
    }

    /**
     * Returns the receiver itself, so a view model can be registered in the same expression that
     * constructs it.
     */
    private fun <T : ViewModel> T.kept(): T = also { viewModels += it }

    /**
     * Removing the views first disposes the compositions and their effects, then the activities
     * are driven down and the view-model coroutines are cancelled so no request outlives the test.
     */
    @After fun tearDown() {
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        viewModels.forEach { it.viewModelScope.cancel() }
        // delayed work of the disposed screens (countdown ticks, cursor blinks) runs out here,
        // not in the next test's first wait for idle
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
    }

    /** Waits on the view model's state, moving the main looper on (spinners keep Compose from idling). */
    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()

    /**
     * Unlike shown(), whose onNodeWithText fails when more than one node matches, this passes when
     * one or more nodes hold the text; used for times that can repeat across cards.
     */
    private fun some(text: String) = assertTrue(text, rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())

    /**
     * Passes only when no node at all holds the text.
     */
    private fun gone(text: String) = rule.onAllNodesWithText(text).assertCountEquals(0)

    /**
     * Logs in synchronously against the local server and fails the test unless the result is a
     * SuccessResult; only the tests that need a signed-in user call it.
     */
    private fun signIn() = assertTrue(runBlocking { loginWithCredentials("demo", "demo1234", repo, true) } is SuccessResult)

    @Test fun a_downloadsScreenPausesResumesAndDeletesADownload() {
        signIn()
        // The manager's url resolver is pointed at the repository, so the queued item's link is
        // resolved through the same API client as the rest of the test.
        val manager = DownloadManager(app, auth, database).also { m -> m.urlResolver = { url -> repo.resolveDownloadUrl(url) } }
        // Joining restored first means the item list set below is written only after the manager's
        // own start-up work has ended.
        runBlocking { manager.restored.join() }
        // first { } throws if the server's catalogue has no title with exactly this English name,
        // so a missing fixture fails here, not later.
        val anime = (runBlocking { repo.searchAnime(search = "Starlight Garden") } as SuccessResult).data.items.first { it.titleEn == "Starlight Garden" }
        // Asks for episode 1 at 720p; the cast to EpisodeMedia and first() both throw if the
        // answer has another shape or no links.
        val url = ((runBlocking { DownloadMediaRequest(repo, anime.id, "1", "720p")() } as SuccessResult).data as EpisodeMedia).links.first().downloadUrl
        // an episode caught while it runs
        val id = "${anime.id}-0-1-720p"
        // The id joins the same fields passed to DownloadItem: anime id, 0, episode "1" and
        // "720p". For anime id 5 that gives "5-0-1-720p". The item is injected already in
        // DOWNLOADING, so the screen opens on a running download.
        manager.items.value = listOf(DownloadItem(id, anime.id, 0, "1", "720p", "باغ نور ستاره — قسمت 1", url = url, status = DownloadStatus.DOWNLOADING))
        val vm = DownloadsViewModel(repo, manager).kept()
        show { DownloadsScreen(rememberNavController(), vm) }
        shown("باغ نور ستاره — قسمت 1")
        // The same count shows twice, once with Latin digits here and once with Persian digits
        // below.
        shown("در حال دانلود / صف (1)")
        shown("در حال دانلود (۱)")

        // "stop all" (the first commit's label) pauses it; its own "resume" queues it again
        rule.onNodeWithText("توقف همه").performClick()
        // single() also asserts that pausing neither added nor dropped an item.
        waitFor("paused") { manager.items.value.single().status == DownloadStatus.PAUSED }
        rule.onNodeWithText("ادامه").performClick()
        // After resume the download must go all the way to COMPLETED against the local server,
        // which makes this wait the longest in the test.
        waitFor("resumed and finished") { manager.items.value.single().status == DownloadStatus.COMPLETED }
        // filePath is read only after completion, and the length check proves real bytes were
        // written.
        val file = File(manager.items.value.single().filePath)
        assertTrue(file.length() > 0)
        shown("تکمیل\u200cشده (روی گوشی) (1)")
        shown("تکمیل\u200cشده (۱)")
        // the finished file's "folder" button tells where it is; "another player" opens a chooser
        rule.onNodeWithContentDescription("پوشه").performClick()
        // The toast text is compared exactly, folder name included.
        assertEquals("پوشه: Download/SampleApp در فایل\u200cمنیجر", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithContentDescription("پخش با پلیر دیگر").performClick()
        // nextStartedActivity takes the recorded intent off the shadow's queue, so it is read
        // once, right after the click.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity?.action)

        rule.onNodeWithText("حذف").performClick()
        shown("حذف فایل؟")
        // Once the dialog is open two nodes carry the delete label, the row's button and the
        // dialog's confirm, so the match is narrowed to the one inside the dialog.
        rule.onNode(hasText("حذف") and hasAnyAncestor(isDialog())).performClick()
        waitFor("deleted") { manager.items.value.isEmpty() }
        // UiActionTask 14 hands the file's uri to the content resolver first; a device's resolver
        // refuses a file:// uri and the file path is deleted, Robolectric's only records the call.
        assertTrue(android.net.Uri.fromFile(file) in shadowOf(app.contentResolver).deletedUris)
        // Lets the list recompose with no items before the empty-state text and the final toast
        // are read.
        rule.waitForIdle()
        shown("هنوز دانلودی ندارید")
        assertEquals("فایل از حافظه حذف شد", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Needs no sign-in: the schedule is loaded while signed out.
     */
    @Test fun b_weeklyScreenShowsSevenDaysWithTodayOpenAndSwitchesTimeZone() {
        val vm = WeeklyScheduleViewModel(repo).kept()
        show { WeeklyScheduleScreen(rememberNavController(), vm) }
        // Both conditions are needed: loading can end with an empty list, and days can hold data
        // while a reload is still running.
        waitFor("schedule") { !vm.state.value.isLoading && vm.state.value.days.isNotEmpty() }
        // Each of the seven day labels, Saturday first, must match exactly one node.
        listOf("شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنج\u200cشنبه", "جمعه").forEach(::shown)
        // today's tab is the open one (the cards' countdowns may say "today" too)
        rule.onNode(isSelected() and hasText("امروز")).assertExists()
        val s = vm.state.value
        // The open tab is the one whose key matches today's key in the Iran region, which is the
        // default before any switch.
        assertEquals(getCurrentEnglishDayKey(Region.IRAN), s.days[s.selectedIndex].key)

        // an anime whose Iran time differs from its Japan time, opened under its Iran day
        val item = s.days.flatMap { it.items }.first { it.iranTime.isNotBlank() && it.iranTime != it.time }
        // Opens the tab of the day that holds the item; performScrollTo brings a tab that sits
        // off-screen in the row into view first.
        rule.onNodeWithText(s.days.first { item in it.items }.fa).performScrollTo().performClick()
        waitFor("iran day open") { item in vm.state.value.days[vm.state.value.selectedIndex].items }
        rule.waitForIdle()
        // The time is converted to Persian digits the way the card draws it, and some() allows
        // other cards with the same slot.
        some(toPersianDigits("ساعت ${item.iranTime}"))

        rule.onNodeWithText("به وقت ژاپن").performClick()
        // The region switch rebuilds the days, so the state is read afresh below.
        waitFor("japan") { vm.state.value.region == Region.JAPAN }
        val jp = vm.state.value
        // After the switch the item is matched by summary.id, not by equality, because its entry
        // under the Japan week can land under another day and differ in its fields.
        rule.onNodeWithText(jp.days.first { d -> d.items.any { it.summary.id == item.summary.id } }.fa).performScrollTo().performClick()
        waitFor("japan day open") { vm.state.value.days[vm.state.value.selectedIndex].items.any { it.summary.id == item.summary.id } }
        rule.waitForIdle()
        // Under Japan the card shows the item's own time field, not its Iran time.
        some(toPersianDigits("ساعت ${item.time}"))
    }

    /**
     * Each test builds its own view model, so the first load here is independent of earlier tests.
     */
    @Test fun b3_weeklyRefreshFetchesTheServersNewWeek() {
        val vm = WeeklyScheduleViewModel(repo).kept()
        show { WeeklyScheduleScreen(rememberNavController(), vm) }
        waitFor("schedule") { !vm.state.value.isLoading && vm.state.value.days.isNotEmpty() }
        // A title joins the server's week; the header's refresh (CoroutineLaunchAction 0) fetches it.
        val store = LocalApiServer.store
        // Copies the first airing title under a new id, a "-new" slug and a new Persian title,
        // keeping its broadcast day and time so the copy falls inside the week.
        val added = synchronized(store) {
            with(store.anime.values.first { it.status == "airing" }) {
                stubs.server.Anime(990001, "$slug-new", "تازه در هفته", titleEn, type, status, year, season, score, 0, genres, accessPolicy,
                    contentRating, adult, description, studio, source, broadcastDay, broadcastTime, malId, updatedAt, startDate)
            }.also { store.anime[it.id] = it }
        }
        // The finally block removes the added title even when the wait fails, so later tests see
        // the store unchanged.
        try {
            // Checked before the refresh, so only the refresh can have brought the title in.
            assertTrue(vm.state.value.days.none { d -> d.items.any { it.summary.id == added.id } })
            rule.onNodeWithContentDescription("تازه\u200cسازی").performClick()
            waitFor("the new title") { vm.state.value.days.any { d -> d.items.any { it.summary.id == added.id } } }
        } finally {
            synchronized(store) { store.anime.remove(added.id) }
        }
    }

    /** The texts of the weekly card showing [title] (its countdown band among them). */
    private fun cardTexts(title: String): List<String> =
        rule.onAllNodes(hasText(title)).fetchSemanticsNodes().first().config[SemanticsProperties.Text].map { it.text }

    /**
     * Reads one card's band before and after a little more than one second and expects its clock
     * text to have changed.
     */
    @Test fun b2_weeklyCardsCountDownToTheNextEpisode() {
        val vm = WeeklyScheduleViewModel(repo).kept()
        show { WeeklyScheduleScreen(rememberNavController(), vm) }
        waitFor("schedule") { !vm.state.value.isLoading && vm.state.value.days.isNotEmpty() }
        // Takes the first day that has any items, so the card exists whatever today is.
        val day = vm.state.value.days.first { it.items.isNotEmpty() }
        rule.onNodeWithText(day.fa).performScrollTo().performClick()
        rule.waitForIdle()
        val title = day.items.first().summary.titleFa
        // A clock of the form HH:MM:SS written with Persian digits, for example ۰۱:۲۳:۴۵.
        val clock = Regex("[۰-۹]{2}:[۰-۹]{2}:[۰-۹]{2}")
        val before = cardTexts(title)
        // Before the tick the band must show one of its three states; the message prints the texts
        // found when it fails.
        assertTrue(before.toString(), before.any { it == "امروز" || it == "پخش شد" || it.endsWith("روز مانده") })
        // the band counts down every second
        Thread.sleep(1_200)
        rule.mainClock.advanceTimeBy(1_200)
        rule.waitForIdle()
        val after = cardTexts(title)
        assertTrue(after.toString(), after.any { clock.matches(it) })
        // Compares the first clock text of each read; a change proves the band ticked.
        assertTrue(before.first { clock.matches(it) } != after.first { clock.matches(it) })
    }

    /**
     * The weekly screen sits in a real NavHost here, so a card's click can be followed to a route.
     */
    @Test fun b4_weeklyGridAndListDrawTheDaysCardsAndACardOpensTheAnime() {
        val vm = WeeklyScheduleViewModel(repo).kept()
        show {
            val nav = rememberNavController()
            NavHost(nav, "weekly") {
                composable("weekly") { WeeklyScheduleScreen(nav, vm) }
                // The anime route only prints the id it receives, so the test can read where
                // navigation went.
                composable("anime/{id}/{slug}?ep={ep}") { Text("anime " + it.arguments?.getString("id")) }
            }
        }
        waitFor("schedule") { !vm.state.value.isLoading && vm.state.value.days.isNotEmpty() }
        val day = vm.state.value.days.first { it.items.isNotEmpty() }
        rule.onNodeWithText(day.fa).performScrollTo().performClick()
        rule.waitForIdle()
        val item = day.items.first()
        some(item.summary.titleFa)
        // the header's switch turns the poster grid into the list; LazyListContent fills both
        rule.onNodeWithContentDescription("نمای لیستی").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("نمای پوستری").assertExists()
        // The title can show on more than one node, so the first one is clicked.
        rule.onAllNodesWithText(item.summary.titleFa).onFirst().performClick()
        rule.waitForIdle()
        // The anime route's text carries the clicked item's id, proving the card navigated with
        // it.
        shown("anime " + item.summary.id)
    }

    /**
     * Creates a ticket from the list, opens it, replies and closes it, all as the signed-in user.
     */
    @Test fun d_aTicketIsCreatedOpenedAndRepliedTo() {
        signIn()
        val list = TicketListViewModel(repo).kept()
        // Setting this state swaps the shown content from the list to the detail screen in place
        // of a navigation route.
        val detail = mutableStateOf<TicketDetailViewModel?>(null)
        show {
            val nav = rememberNavController()
            val open = detail.value
            if (open == null) {
                // The open callback builds the detail view model with the ticket id in a
                // SavedStateHandle, the way a navigation argument would arrive, and registers it
                // for teardown.
                TicketsScreen(nav, { id -> detail.value = TicketDetailViewModel(repo, SavedStateHandle(mapOf("id" to id))).kept() }, list)
            } else {
                TicketScreen(nav, open.ticketId, open)
            }
        }
        // The form button is clicked only after the list's first load has ended.
        waitFor("list") { !list.state.value.loading }
        rule.onNodeWithText("ثبت تیکت جدید").performClick()
        // an empty form is refused: the first commit's send button waits for subject and message
        rule.onNodeWithText("ارسال تیکت").assertIsNotEnabled()
        rule.onNodeWithText("موضوع تیکت").performTextInput("زیرنویس ندارد")
        rule.onNodeWithText("متن پیام شما").performTextInput("قسمت سوم زیرنویس ندارد")
        // The first commit's form fields (SupportFormFields): the section chip picks the department.
        rule.onNodeWithText("فنی").performClick()
        rule.onNodeWithText("ارسال تیکت").assertIsEnabled()
        rule.onNodeWithText("ارسال تیکت").performClick()
        // Waits until the listed ticket has both the typed subject and the "technical" department,
        // proving the chip's choice was sent, and until the list reload has ended.
        waitFor("listed") { list.state.value.tickets.any { it.subject == "زیرنویس ندارد" && it.department == "technical" } && !list.state.value.loading }
        rule.waitForIdle()

        rule.onNodeWithText("زیرنویس ندارد").performClick()
        // Clicking the row ran the open callback, so detail now holds the view model.
        val vm = detail.value!!
        waitFor("conversation") { vm.state.value.detail != null && !vm.state.value.loading }
        rule.waitForIdle()
        shown("قسمت سوم زیرنویس ندارد")
        rule.onNodeWithText("پاسخ خود را بنویسید...").performTextInput("هنوز منتظرم")
        rule.onNodeWithText("ارسال").performClick()
        // Two messages means the opening message plus the reply; replying must also have ended.
        waitFor("replied") { vm.state.value.detail!!.messages.size == 2 && !vm.state.value.replying }
        rule.waitForIdle()
        shown("هنوز منتظرم")

        rule.onNodeWithText("بستن تیکت").performClick()
        // The status comes back from the server as "closed" once the close request has ended.
        waitFor("closed") { vm.state.value.detail!!.ticket.status == "closed" && !vm.state.value.closing }
        rule.waitForIdle()
        shown("این تیکت بسته شده است و امکان ارسال پیام جدید وجود ندارد.")
    }

    /**
     * Needs no sign-in: the contact form is sent while signed out.
     */
    @Test fun c_contactFormRefusesEmptyFieldsAndSends() {
        val vm = ActionStatusViewModel(repo).kept()
        show { ContactScreen(rememberNavController(), vm) }
        rule.onNodeWithText("ارسال").performClick()
        // Sending empty marks each of the three required fields.
        rule.onAllNodesWithText("این فیلد الزامی است").assertCountEquals(3)
        // The server's contact count is read under the store's lock before sending, so exactly one
        // new entry can be checked.
        val before = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size }
        rule.onNodeWithText("نام").performTextInput("سارا")
        rule.onNodeWithText("ایمیل").performTextInput("sara@example.com")
        rule.onNodeWithText("پیام").performTextInput("زیرنویس قسمت پنجم هماهنگ نیست")
        // Typing into the fields clears all three errors before anything is sent.
        gone("این فیلد الزامی است")
        rule.onNodeWithText("ارسال").performClick()
        // A message set and busy cleared together mean the request has finished.
        waitFor("sent") { vm.messageFlow.value != null && !vm.busyFlow.value }
        rule.waitForIdle()
        shown("پیام شما ارسال شد")
        // Exactly one contact was added by the send.
        assertEquals(before + 1, synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size })
    }
}
