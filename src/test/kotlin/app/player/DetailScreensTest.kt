/*
 * Robolectric tests that drive AnimeDetailScreen over a real AnimeDetailViewModel, a real
 * repository, an in-memory Room database and the shared LocalApiServer, then check both the view
 * model's state flows and what the server recorded. Each test calls open(), which builds a view
 * model and a resumed activity and records both so tearDown can dispose them in order. Tests that
 * act as a user call login() before open(), so the view model starts with a session. With graph
 * set, the screen sits in a NavHost whose routes print their destination as text, so a navigation
 * shows up as a visible node.
 */
package app.player

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.download.DownloadManager
import app.genre.util.SuccessResult
import app.network.ApiClient
import app.ui.detail.AnimeDetailViewModel
import app.ui.detail.EpisodeState
import app.ui.detail.Ready
import app.genre.util.TextUtils2
import com.callaro.app.data.local.AkumaDatabase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/** The anime detail screen over its view model and the local server: what it shows, what a tap does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailScreensTest {
    companion object {
        /**
         * Starts the server once for the class; every test here talks to that same server and its
         * store.
         */
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * An empty rule: it has no activity of its own and finds the compositions that open() puts
     * into Robolectric activities.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh, empty in-memory
     * database; tearDown closes it.
     */
    private val database: AkumaDatabase = Room.inMemoryDatabaseBuilder(context, AkumaDatabase::class.java).allowMainThreadQueries().build()
    private val settings = SettingsRepository(context, CipherHelper(context))
    /**
     * One AuthSessionStore is shared by the ApiClient and the repository, so a login through repo
     * authenticates the calls that the view models built on repo make later.
     */
    private val repo = AuthSessionStore(context).let { AnimeRepository(ApiClient(it, context), it, settings, database) }
    /**
     * Every activity open() created, destroyed in tearDown.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    /**
     * Every view model open() built, whose scopes tearDown cancels and joins.
     */
    private val built = mutableListOf<AnimeDetailViewModel>()
    /** What the screen's character and studio callbacks received. */
    private val opened = mutableListOf<Any>()

    /**
     * Fails the test unless the login returns SuccessResult; with no arguments it logs in as the
     * demo user.
     */
    private fun login(user: String = "demo", password: String = "demo1234") = runBlocking {
        assertTrue(loginWithCredentials(user, password, repo, true) is SuccessResult)
    }

    /**
     * Finds the first search item whose English title equals [title] exactly; a failed search
     * makes the cast throw, and no exact match throws from first.
     */
    private fun animeId(title: String = "Starlight Garden"): Int = runBlocking {
        (repo.searchAnime(search = title) as SuccessResult).data.items.first { it.titleEn == title }.id
    }

    /**
     * The "me" object of the anime's server JSON, as the currently logged-in session sees it; the
     * !! fails if the response has no "me".
     */
    private fun serverMe(id: Int): JsonObject = runBlocking { (repo.api.get("anime/$id").data as JsonObject)["me"]!!.jsonObject }

    /**
     * The screen as the route opens it, over a view model built the way the DI graph builds it; with
     * [graph], inside a nav host whose profile and anime routes show where a tap went.
     */
    private fun open(id: Int, ep: String? = null, graph: Boolean = false): AnimeDetailViewModel {
        // The SavedStateHandle keys id, slug and ep carry the route's arguments; the same id, "x"
        // and ep are also passed to the screen itself.
        val vm = AnimeDetailViewModel(
            repo, settings, DownloadManager(context, repo.auth, database),
            SavedStateHandle(mapOf("id" to id, "slug" to "x", "ep" to ep)),
        ).also { built += it }
        // setup() drives the activity through create, start and resume, so setContent composes
        // into a live window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent {
            MaterialTheme {
                val nav = rememberNavController()
                // The first callback is a no-op; the other two append whatever they receive to
                // [opened].
                if (!graph) AnimeDetailScreen(nav, id, "x", ep, {}, { opened += it }, { opened += it }, vm)
                else NavHost(nav, "detail") {
                    composable("detail") { AnimeDetailScreen(nav, id, "x", ep, {}, { opened += it }, { opened += it }, vm) }
                    composable("profile/{id}") { Text("profile:" + it.arguments?.getString("id")) }
                    composable("login") { Text("login-screen") }
                    composable("anime/{id}/{slug}?ep={ep}") { Text("anime:" + it.arguments?.getString("id")) }
                    composable("news/{id}") { Text("news:" + it.arguments?.getString("id")) }
                }
            }
        }
        return vm
    }

    /**
     * Views are removed before the activity is destroyed so the composition is disposed first; the
     * scopes are then cancelled and the main looper drained before the download scopes are joined
     * and the database closed.
     */
    @After fun tearDown() {
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        built.forEach { it.viewModelScope.cancel(); it.downloadManager.scope.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        // A download queue's restore may still be opening the database: closing it meanwhile deadlocks in Room.
        runBlocking { built.forEach { it.downloadManager.scope.coroutineContext.job.join() } }
        database.close()
    }

    /**
     * Matches by substring and needs only one match; it does not scroll, so the text must already
     * be composed.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst().assertExists()

    /** Scrolls to [text] and clicks it (as an accessibility click: a snackbar may cover the bottom edge). */
    private fun tap(text: String) {
        // Needs the detail list tagged "anime-detail"; the click then goes to the first node whose
        // whole text equals [text].
        rule.onNode(hasTestTag("anime-detail")).performScrollToNode(hasText(text))
        rule.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Scrolls the detail list to the item holding [text]. */
    private fun scrollTo(text: String) = rule.onNode(hasTestTag("anime-detail")).performScrollToNode(hasText(text, substring = true))

    @Test fun job1_theDetailOpensWithItsTitleAndAnUnknownOneShowsErrorAndRetry() {
        // Title checks read the Persian title from the loaded detail and the English one from the
        // seed.
        val vm = open(animeId())
        waitFor("detail") { vm.detailState.value.detail != null }
        shown(vm.detailState.value.detail!!.summary.titleFa)
        shown("Starlight Garden")
        val detail = vm.detailState.value.detail!!
        // The story card shows the description (collapsed to its first lines when long).
        scrollTo(detail.description.trim().take(20))
        scrollTo("سال انتشار")
        shown(TextUtils2.toPersianDigits(detail.summary.year))
        scrollTo(app.genre.util.GenreTranslator.translateGenre(detail.genres.first()))
        scrollTo("فصل‌ها و قسمت‌ها")
        // The similar section is required only when the detail has similar titles.
        if (detail.similar.isNotEmpty()) scrollTo("پیشنهادهای مشابه")
        scrollTo("نظرات")

        // No anime has this id, so the second screen must reach its error state.
        val missing = open(987654)
        waitFor("error") { missing.detailState.value.error != null }
        rule.onNodeWithText("تلاش مجدد").assertExists().performClick()
        // Loading and a fresh error are both accepted, so the check does not depend on how fast
        // the retry fails again; either way no detail appears.
        waitFor("retried") { missing.detailState.value.loading || missing.detailState.value.error != null }
        assertEquals(null, missing.detailState.value.detail)
    }

    @Test fun job2_favoriteLikeDislikeReminderAndWatchStatusFromTheScreen() {
        login("sara", "sara1234")
        val id = animeId("Moon Courier")
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null && vm.userSession.value.loggedIn }
        // The server is shared by all tests, so the starting favorite state is read from it, and
        // the label to tap is chosen from that state.
        val wasFavorite = serverMe(id)["is_favorite"]!!.jsonPrimitive.content.toBoolean()
        waitFor("favorite state") { vm.favoriteState.value == wasFavorite }
        tap(if (wasFavorite) "نشان‌شده" else "نشان‌کردن")
        // Both the server and the view model must show the flipped value before the test
        // continues.
        waitFor("favorite") { serverMe(id)["is_favorite"]!!.jsonPrimitive.content.toBoolean() == !wasFavorite && vm.favoriteState.value == !wasFavorite }
        shown(if (wasFavorite) "نشان‌کردن" else "نشان‌شده")
        // The like step below reads ratingState, so it waits for ratingState to load and for the
        // favorite request to finish.
        waitFor("rating loaded, favorite done") { vm.ratingState.value != null && !vm.favoriteToggleRunning.value }

        tap("پسندیدم")
        // A like is stored as "1" on the server while the view model reports myRating 10.
        waitFor("like") { serverMe(id)["my_rating"]!!.jsonPrimitive.content == "1" && vm.ratingState.value?.myRating == 10 }
        tap("نپسندیدم")
        // A dislike is stored as "-1".
        waitFor("dislike") { serverMe(id)["my_rating"]!!.jsonPrimitive.content == "-1" && !vm.favoriteToggleRunning.value }

        // The reminder's current state comes from settings, and picks which label to tap.
        val reminder = runBlocking { id in settings.animeRemindersFlow.first() }
        tap(if (reminder) "یادآور فعال" else "یادآور")
        // The tap counts as applied when vm.brightnessBoost equals the opposite of the starting
        // reminder state.
        waitFor("reminder") { vm.brightnessBoost.value == !reminder }
        shown(if (reminder) "یادآور" else "یادآور فعال")

        tap("دیده‌شده")
        // The first tap on the same label sets the status to "completed" on both sides.
        waitFor("status") { serverMe(id)["watch_status"]!!.jsonPrimitive.content == "completed" && vm.detailState.value.detail!!.me.watchStatus == "completed" }
        tap("دیده‌شده")
        // A second tap clears it: the server reports in_watchlist "false" and the view model's
        // watchStatus becomes "".
        waitFor("status cleared") { serverMe(id)["in_watchlist"]!!.jsonPrimitive.content == "false" && vm.detailState.value.detail!!.me.watchStatus == "" }
    }

    /**
     * The row text is the fixed prefix followed by the label, or the number when the label is
     * blank, passed through toPersianDigits; an episode with a blank label and number "3" gives
     * the prefix plus toPersianDigits("3").
     */
    private fun row(e: com.callaro.app.data.model.Episode) = "قسمت " + TextUtils2.toPersianDigits(e.label.ifBlank { e.number })

    @Test fun job3_aPremiumEpisodeStaysLockedAnOpenOneShowsItsLinksAndPlaysInThePlayer() {
        login()
        val id = animeId("Iron Tide")
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null }
        val episodes = vm.detailState.value.detail!!.seasons.flatMap { it.episodes }
        val premium = episodes.first { it.requiresPremium }
        val messages = mutableListOf<String>()
        // The collector starts before the tap, so the message the tap emits is recorded.
        vm.viewModelScope.launch { vm.snackbarEvents.collect { messages += it } }
        tap(row(premium))
        waitFor("lock message") { messages.isNotEmpty() }
        waitFor("lock message shown") { rule.onAllNodesWithText(messages.first()).fetchSemanticsNodes().isNotEmpty() }
        // A locked tap selects nothing and leaves the link state Idle.
        assertEquals(null, vm.selectedEpisode.value)
        assertEquals(EpisodeState.Idle, vm.idleReasonState.value)

        // Chosen by locked, not by requiresPremium: the first episode this user may open.
        val open = episodes.first { !it.locked }
        tap(row(open))
        waitFor("links") { vm.idleReasonState.value is Ready }
        val link = (vm.idleReasonState.value as Ready).media.links.first()
        waitFor("links shown") { rule.onAllNodesWithText("پخش " + link.label).fetchSemanticsNodes().isNotEmpty() }
        // An unpaid user is told which qualities are premium (ComposeContentCallback branch 3).
        rule.onNodeWithText("کیفیت\u200cهای ویژه: 1080p").assertExists()
        rule.onAllNodesWithText("پخش " + link.label).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The last activity opened hosts this screen, so its shadow holds the intent that the play
        // tap started.
        val started = shadowOf(activities.last().get()).nextStartedActivity
        assertEquals("com.callaro.app.PlayerActivity", started.component!!.className)
        assertEquals(link.url, started.getStringExtra("url"))
        // An Int extra that is missing would read as the default 0 and fail the comparison.
        assertEquals(id, started.getIntExtra("anime_id", 0))

        rule.onAllNodesWithText("دانلود").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Any queued item for this anime is enough; the database is fresh for each test.
        waitFor("queued") { vm.downloadManager.items.value.any { it.animeId == id } }
    }

    @Test fun job4_aLinkIsCopiedAndSharedAndThePageIsShared() {
        login()
        val id = animeId("Iron Tide")
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null }
        val detail = vm.detailState.value.detail!!
        tap("اشتراک")
        // The share tap starts a chooser; the actual share intent is its EXTRA_INTENT.
        val page = shadowOf(activities.last().get()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(page.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains(detail.summary.url))

        tap(row(detail.seasons.flatMap { it.episodes }.first { !it.locked }))
        waitFor("links") { vm.idleReasonState.value is Ready }
        val link = (vm.idleReasonState.value as Ready).media.links.first()
        waitFor("links shown") { rule.onAllNodesWithText("کپی لینک").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("کپی لینک").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        // The copy tap puts the link's URL on the system clipboard as the first item of the
        // primary clip.
        assertEquals(link.url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        rule.onAllNodesWithText("اشتراک لینک").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        val shared = shadowOf(activities.last().get()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(link.url, shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test fun job4_aBrokenLinkIsReportedFromTheDetailCard() {
        login()
        val id = animeId("Moon Courier")
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null && vm.userSession.value.loggedIn }
        tap("ارسال گزارش")
        // The dialog's fields are found as editable nodes whose text includes their label.
        rule.onNode(hasSetTextAction() and hasText("شماره قسمت (اختیاری)")).performTextInput("2")
        rule.onNode(hasSetTextAction() and hasText("توضیحات تکمیلی (اختیاری)")).performTextInput("لینک ۷۲۰ باز نمی‌شود")
        // The submit button has the same label as the button that opened the dialog, so onLast
        // picks the one in the dialog.
        rule.onAllNodesWithText("ارسال گزارش").onLast().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("report") {
            // The report counts once the server's store holds one for this anime with kind
            // "broken_link" and the typed comment.
            LocalApiServer.store.reports.any { it.animeId == id && it.kind == "broken_link" && it.comment == "لینک ۷۲۰ باز نمی‌شود" }
        }
        // The dialog counts as closed once its comment field's label is gone.
        waitFor("dialog closed") { rule.onAllNodesWithText("توضیحات تکمیلی (اختیاری)").fetchSemanticsNodes().isEmpty() }
    }

    @Test fun job5_aSpoilerCommentIsPostedHiddenRevealedSortedAndDeleted() {
        login("sara", "sara1234")
        val id = animeId()
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null && vm.userSession.value.loggedIn }
        scrollTo("نظر خود را بنویسید")
        rule.onNode(hasSetTextAction()).performTextInput("پایان فصل غافلگیرکننده بود")
        tap("اسپویل دارد")
        tap("ارسال نظر")
        // A posted comment is recognised by its exact body, here and on the server below.
        waitFor("posted") { vm.detailState.value.detail!!.comments.any { it.body == "پایان فصل غافلگیرکننده بود" } }
        val posted = vm.detailState.value.detail!!.comments.first { it.body == "پایان فصل غافلگیرکننده بود" }
        assertTrue(posted.spoiler)
        assertTrue(runBlocking { (repo.fetchComments(id) as SuccessResult).data.any { it.id == posted.id && it.spoiler } })
        // With the spoiler box ticked, the body is hidden: no node shows it until the notice is
        // tapped.
        rule.onAllNodesWithText("پایان فصل غافلگیرکننده بود").assertCountEquals(0)
        tap("این نظر اسپویل دارد؛ برای دیدن لمس کنید")
        shown("پایان فصل غافلگیرکننده بود")

        tap("پربازخوردترین")
        // The expected first comment is the top-level one with the largest total reaction count;
        // maxBy keeps the earliest on a tie.
        val top = vm.detailState.value.detail!!.comments.filter { it.replyTo == 0 }.maxBy { c -> c.reactions.sumOf { it.count } }
        // An empty substring matches every node that has text, so this lists all visible texts in
        // semantics-tree order.
        val bodies = rule.onAllNodesWithText("", substring = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.map { it.text }
        // The first text that is some comment's body is the comment shown first after sorting.
        val first = bodies.indexOfFirst { b -> vm.detailState.value.detail!!.comments.any { it.body == b } }
        assertEquals(top.body, bodies[first])

        // Newest first again: the own comment just posted is the first that offers delete.
        tap("جدیدترین")
        tap("حذف")
        waitFor("deleted") { vm.detailState.value.detail!!.comments.none { it.id == posted.id } }
        assertTrue(runBlocking { (repo.fetchComments(id) as SuccessResult).data.none { it.id == posted.id } })

        // A heart on the first comment that shows one toggles on the server and on the screen.
        val hearts = { cs: List<com.callaro.app.data.model.CommentItem> -> cs.sumOf { c -> c.reactions.filter { it.emoji == "❤️" }.sumOf { it.count } } }
        val before = hearts(vm.detailState.value.detail!!.comments)
        rule.onAllNodesWithText("❤️", substring = true).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The first heart may already be on or off, so a change of exactly 1 in either direction
        // counts.
        waitFor("reaction") { Math.abs(hearts(vm.detailState.value.detail!!.comments) - before) == 1 }
        // After the toggle, the screen's total and the server's total must agree.
        assertEquals(hearts(vm.detailState.value.detail!!.comments), hearts(runBlocking { (repo.fetchComments(id) as SuccessResult).data }))
    }

    @Test fun job6_aCommentAuthorOpensTheirProfileAndAGuestsReportGoesToLogin() {
        // No login in this test, so the screen runs as a guest.
        val id = animeId()
        val vm = open(id, graph = true)
        waitFor("detail") { vm.detailState.value.detail != null }
        val comment = vm.detailState.value.detail!!.comments.first { it.replyTo == 0 }
        // The profile route needs a real user id, so the comment must carry one above 0.
        assertTrue(comment.userId > 0)
        scrollTo(comment.author)
        rule.onAllNodesWithText(comment.author).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("profile") { rule.onAllNodesWithText("profile:" + comment.userId).fetchSemanticsNodes().isNotEmpty() }

        // A guest's report goes to login instead, and nothing reaches the server.
        val again = open(id, graph = true)
        waitFor("detail again") { again.detailState.value.detail != null }
        tap("ورود برای ارسال")
        waitFor("login screen") { rule.onAllNodesWithText("login-screen").fetchSemanticsNodes().isNotEmpty() }
        // No report for this anime may reach the server.
        assertTrue(LocalApiServer.store.reports.none { it.animeId == id })
    }


    @Test fun job7_anAdultTitleShowsTheSensitiveNoticeThatFollowsTheSetting() {
        // Crimson Veil's id is read from the server's store rather than found through search.
        val vm = open(LocalApiServer.store.anime.values.first { it.titleEn == "Crimson Veil" }.id)
        waitFor("detail") { vm.detailState.value.detail != null }
        shown("محتوای حساس — رده سنی بزرگسال")
        shown("تصاویر حساس پنهان‌اند")
        runBlocking { settings.setShowAdultContent(true) }
        // Turning the setting on removes the hidden-images line while the age notice stays.
        waitFor("images shown") { rule.onAllNodesWithText("تصاویر حساس پنهان‌اند", substring = true).fetchSemanticsNodes().isEmpty() }
        shown("محتوای حساس — رده سنی بزرگسال")
        // The setting is set back to false when the test ends.
        runBlocking { settings.setShowAdultContent(false) }
    }

    @Test fun job7_theFranchisePartsAndTheAnimesNewsShowAndOpenTheirPages() {
        val garden = LocalApiServer.store.anime.values.first { it.titleEn == "Starlight Garden" }
        // The sequel is the anime whose id is the first value of the first entry in garden.parts.
        val sequel = LocalApiServer.store.anime.getValue(garden.parts.first().first)
        // The news item expected on the screen is the latest one for this anime, by its at field.
        val news = LocalApiServer.store.news.values.filter { it.animeId == garden.id }.maxBy { it.at }
        val vm = open(garden.id, graph = true)
        waitFor("news") { vm.relatedNews.value.isNotEmpty() }
        tap(news.title)
        // The news tap leads to news/{id}.
        waitFor("news page") { rule.onAllNodesWithText("news:" + news.id).fetchSemanticsNodes().isNotEmpty() }

        val again = open(garden.id, graph = true)
        waitFor("detail again") { again.detailState.value.detail != null }
        // A new screen is needed because the first one has already navigated away.
        tap("sequel")
        waitFor("part page") { rule.onAllNodesWithText("anime:" + sequel.id).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun job7_theCharactersRowOpensTheTappedCharacter() {
        val garden = LocalApiServer.store.anime.values.first { it.titleEn == "Starlight Garden" }
        val lina = LocalApiServer.store.characters.values.first { it.name == "Lina Hoshizora" }
        val vm = open(garden.id)
        waitFor("detail") { vm.detailState.value.detail != null }
        scrollTo("شخصیت‌ها")
        tap(lina.nameFa)
        // Exactly one entry: the tap passes the character's id to the callback once, and nothing
        // else called it.
        assertEquals(listOf<Any>(lina.id), opened)
    }

    /** The info table (AnimeDetailSections 5): a studio opens its page; the trailer card (6) plays the trailer in the player. */
    @Test fun job7_theInfoTablesStudioAndTheTrailerCard() {
        val garden = LocalApiServer.store.anime.values.first { it.titleEn == "Starlight Garden" }
        val vm = open(garden.id)
        waitFor("detail") { vm.detailState.value.detail != null }
        val detail = vm.detailState.value.detail!!
        // Taps the trailer card by its label.
        tap("\u062a\u0645\u0627\u0634\u0627\u06cc \u062a\u06cc\u0632\u0631 \u0648 \u062a\u0631\u06cc\u0644\u0631 \u0631\u0633\u0645\u06cc")
        val started = shadowOf(activities.last().get()).nextStartedActivity
        assertEquals("com.callaro.app.PlayerActivity", started.component!!.className)
        assertEquals(detail.trailerUrl, started.getStringExtra("url"))
        scrollTo(garden.studio)
        rule.onAllNodesWithText(garden.studio).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The studio tap passes the studio name itself, as a string, to the callback.
        assertEquals(listOf<Any>(garden.studio), opened)
    }

    @Test fun job7_aSeasonCardFoldsAndUnfoldsItsEpisodes() {
        val vm = open(animeId("Iron Tide"))
        waitFor("detail") { vm.detailState.value.detail != null }
        val season = vm.detailState.value.detail!!.seasons.first()
        val episode = row(season.episodes.first())
        // Shows that the first episode row is there before folding.
        scrollTo(episode)
        tap(season.label)
        // Tapping the season label hides its episode rows.
        waitFor("folded") { rule.onAllNodesWithText(episode).fetchSemanticsNodes().isEmpty() }
        tap(season.label)
        // After a second tap the row must be reachable again, otherwise scrollTo fails.
        scrollTo(episode)
    }

    @Test fun job3_aSeasonsGroupRowDownloadsARangeOfThatSeasonsEpisodes() {
        login()
        val id = animeId()
        val vm = open(id)
        waitFor("detail") { vm.detailState.value.detail != null && vm.userSession.value.loggedIn }
        // Index 1, so this anime needs at least two seasons.
        val second = vm.detailState.value.detail!!.seasons[1]
        tap("عملیات گروهی همین فصل")
        // The season label also shows in the list behind the dialog, so onLast picks the choice
        // inside the dialog.
        rule.onAllNodesWithText(second.label).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // A range that runs backwards is refused and the dialog stays.
        rule.onNode(hasSetTextAction() and hasText("از قسمت")).performTextReplacement("3")
        // From 3 to 1 runs backwards.
        rule.onNode(hasSetTextAction() and hasText("تا قسمت")).performTextReplacement("1")
        rule.onNodeWithText("دانلود بازه").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("refused") { rule.onAllNodesWithText("بازهٔ قسمت‌ها درست نیست").fetchSemanticsNodes().isNotEmpty() }
        // The from field is given a Persian digit here, and the range 2 to 3 is accepted.
        rule.onNode(hasSetTextAction() and hasText("از قسمت")).performTextReplacement("۲")
        rule.onNode(hasSetTextAction() and hasText("تا قسمت")).performTextReplacement("3")
        rule.onNodeWithText("دانلود بازه").performSemanticsAction(SemanticsActions.OnClick)
        val wanted = second.episodes.filter { it.number in setOf("2", "3") }
        // Exactly two queued items for this anime, which the fresh database makes possible only
        // through this range.
        waitFor("queued") { vm.downloadManager.items.value.count { it.animeId == id } == 2 }
        // Every queued item belongs to the chosen season.
        assertEquals(setOf(second.episodes.first().seasonId), vm.downloadManager.items.value.map { it.seasonId }.toSet())
        assertEquals(setOf("2", "3"), vm.downloadManager.items.value.map { it.episode }.toSet())
        val user = LocalApiServer.store.userByLogin("demo")!!
        // The server's record for the demo user must list each episode in the range as downloaded.
        assertTrue(wanted.all { e -> user.downloads.any { it.animeId == id && it.episodeId == e.episodeId } })
    }
}
