package app.ui.newsdetail

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.protobuf.k0_2
import org.robolectric.Robolectric
import stubs.server.News
import com.callaro.app.NoDatabase

// The news view models built the way the DI graph builds them (ProviderFactory cases 13 and 14),
// against the local stand-in of the API server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTest {
    companion object {
        private var applier = false

        @BeforeClass @JvmStatic fun server() {
            LocalApiServer.start()
            // Older items than the seeded ones, so that the list has a second page (20 a page).
            val store = LocalApiServer.store
            synchronized(store) {
                if (store.news.size < 30) repeat(25) {
                    val n = News(store.id(), "خبر قدیمی $it", "خلاصه $it", "<p>متن $it</p>", listOf("archive"), "تحریریه", 0, 1_000L + it, 1)
                    store.news[n.id] = n
                }
            }
        }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    @get:Rule val rule = createEmptyComposeRule()

    private fun repository(): AnimeRepository {
        val auth = AuthSessionStore(context)
        val settings = SettingsRepository(context, CipherHelper(context))
        return AnimeRepository(ApiClient(auth, context), auth, settings, NoDatabase)
    }

    /** Runs the main looper (viewModelScope) until [read] gives a value. */
    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    @Test
    fun newsListRefreshesFiltersByCategoryAndLoadsTheNextPageOnScroll() {
        val vm = NewsViewModel(repository())
        val first = await("page 1") { vm.listState.value.takeIf { it.page == 1 && it.items.isNotEmpty() && !it.loading } }
        assertEquals(20, first.items.size)
        assertTrue(first.hasNext)
        assertEquals("فصل سوم باغ نور ستاره تأیید شد", first.items.first().title)

        // Scrolling to the last rows fires the load-more action (the list's scroll trigger).
        val scroll = InitScheduleCoroutine(first, ViewModelActionRunner(vm, 1), null)
        scroll.invoke(first.items.size - 5, null)
        assertEquals(1, vm.listState.value.page)
        scroll.invoke(first.items.size - 1, null)
        val second = await("page 2") { vm.listState.value.takeIf { it.page == 2 && !it.loadingMore } }
        assertEquals(32, second.items.size)
        assertEquals(second.items.size, second.items.map { it.id }.toSet().size)
        assertFalse(second.hasNext)

        // A category narrows the list to its news.
        vm.selectCategory("novel")
        val novel = await("category") { vm.listState.value.takeIf { !it.loading && it.page == 1 && it.items.size < 20 } }
        assertEquals(listOf("پیک ماه پرفروش‌ترین رمان ماه"), novel.items.map { it.title })
        assertEquals("novel", vm.category.value)
    }

    @Test
    fun newsDetailLoadsBodyRelatedNewsCommentsAndTextSize() {
        val repo = repository()
        val id = runBlocking { (repo.fetchPage(1) as SuccessResult).data.items.first().id }
        val vm = NewsDetailViewModel(repo, SavedStateHandle(mapOf("id" to id)))
        val detail = await("detail") { vm.detailState.value.takeIf { !it.loading }?.detail }
        assertEquals("فصل سوم باغ نور ستاره تأیید شد", detail.item.title)
        assertTrue(detail.bodyHtml, detail.bodyHtml.contains("استودیو لومن ساخت فصل سوم را اعلام کرد."))
        assertTrue(detail.images.size >= 2)
        val related = await("related") { vm.relatedState.value.takeIf { it.isNotEmpty() } }
        assertTrue(related.none { it.id == id })
        val comments = await("comments") { vm.commentsState.value.takeIf { vm.fetchingState.value } }
        assertTrue(comments.any { it.body == "بالاخره!" })

        // A missing news item shows the server's error and no detail.
        val missing = NewsDetailViewModel(repo, SavedStateHandle(mapOf("id" to 999_999)))
        val failed = await("error") { missing.detailState.value.takeIf { !it.loading } }
        assertTrue(failed.detail == null && !failed.error.isNullOrBlank())

        // A- / A+ step the text size by 1.5 within [-3, 6] (in a snapshot of its own, as no composition runs here).
        Snapshot.withMutableSnapshot {
            val size = mutableFloatStateOf(0f)
            StepperAction(size, 1).invoke(); StepperAction(size, 1).invoke()
            assertEquals(3f, size.floatValue)
            repeat(5) { StepperAction(size, 0).invoke() }
            assertEquals(-3f, size.floatValue)
        }
    }

    @Test
    fun aPostedCommentAppearsAnEmptyOneIsRefusedAndADeletedOneGoes() {
        val repo = repository()
        assertTrue(runBlocking { loginWithCredentials("sara", "sara1234", repo, true) } is SuccessResult)
        val id = runBlocking { (repo.fetchPage(1, category = "event") as SuccessResult).data.items.first().id }
        val vm = NewsDetailViewModel(repo, SavedStateHandle(mapOf("id" to id)))
        val before = await("comments") { vm.commentsState.value.takeIf { vm.fetchingState.value } }

        vm.submitComment("   ")
        val refused = await("refusal") { vm.errorState.value }
        assertTrue(refused.isNotBlank())
        assertEquals(before, vm.commentsState.value)

        vm.submitComment("برنامه جشنواره عالی است")
        val after = await("posted") { vm.commentsState.value.takeIf { it.size == before.size + 1 && !vm.submittingState.value } }
        val mine = after.single { it.body == "برنامه جشنواره عالی است" }
        assertEquals(null, vm.errorState.value)

        vm.removeComment(mine.id)
        await("deleted") { vm.commentsState.value.takeIf { c -> c.none { it.id == mine.id } } }
        // The server no longer lists it either: a fresh screen's comments lack it.
        val again = NewsDetailViewModel(repo, SavedStateHandle(mapOf("id" to id)))
        assertTrue(await("comments again") { again.commentsState.value.takeIf { again.fetchingState.value } }.none { it.id == mine.id })
    }

    /** Lets the main looper, the server calls and Compose run until [done]. */
    private fun waitFor(done: () -> Boolean) = await("the screen") {
        rule.waitForIdle()
        true.takeIf { done() }
    }

    @Test
    fun theNewsScreensShowTheServersNewsAndTakeAComment() {
        val repo = repository()
        assertTrue(runBlocking { loginWithCredentials("demo", "demo1234", repo, true) } is SuccessResult)
        val listVm = NewsViewModel(repo)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Destroyed at the end, so that no composition of this test keeps running into the next ones.
        try { showTheScreens(controller.get(), repo, listVm) } finally {
            (controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).disposeComposition()
            controller.pause().stop().destroy()
            rule.waitForIdle()
            // Compose's GlobalSnapshotManager, started by this composition, dispatches on this test's main
            // looper, which Robolectric resets: a state written outside any composition by a later test would
            // stay unapplied and its Compose rule never idle. Such writes are applied on the current looper.
            if (!applier) {
                applier = true
                Snapshot.registerGlobalWriteObserver { android.os.Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
            }
        }
    }

    private fun showTheScreens(activity: ComponentActivity, repo: AnimeRepository, listVm: NewsViewModel) {
        activity.setContent {
            MaterialTheme {
                // The two routes as appNavGraph registers them; the view models as ProviderFactory builds them.
                val nav = rememberNavController()
                NavHost(nav, startDestination = "news") {
                    // The screens through the compiled-call names the restart lambdas use (k0_2.n / k0_2.k).
                    composable("news") { k0_2.n(nav, listVm, currentComposer, 0) }
                    composable("news/{id}", arguments = listOf(navArgument("id") { type = NavType.IntType })) {
                        k0_2.k(nav, viewModel { NewsDetailViewModel(repo, createSavedStateHandle()) }, currentComposer, 0)
                    }
                }
            }
        }
        val first = "فصل سوم باغ نور ستاره تأیید شد"
        waitFor { rule.onAllNodesWithText(first).fetchSemanticsNodes().isNotEmpty() }

        // A category chip narrows the list; "همه" brings every category back.
        rule.onNodeWithText("novel").performClick()
        // The list clears at the click; the novel news shows once the server's answer arrives.
        waitFor { rule.onAllNodesWithText("پیک ماه پرفروش‌ترین رمان ماه").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(first).assertDoesNotExist()
        rule.onNodeWithText("همه").performClick()
        // A reload that lands before a frame draws the cleared list keeps the novel item in view (a keyed
        // lazy list holds its position by key), so the check scrolls back to the top.
        waitFor { listVm.listState.value.let { !it.loading && it.items.size == 20 } }
        val list = rule.onAllNodes(hasScrollToIndexAction())[1]
        list.performScrollToIndex(0)
        rule.onNodeWithText(first).assertExists()

        // Scrolling down the list loads the next page.
        list.performScrollToIndex(19)
        waitFor { listVm.listState.value.page == 2 }
        list.performScrollToNode(hasText("خبر قدیمی 0"))

        // A news item opens with its body, related news and comments.
        list.performScrollToIndex(0)
        rule.onNodeWithText(first).performClick()
        waitFor { rule.onAllNodesWithText("جزئیات بیشتر", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The meta row (NewsDetailContent): reading time and author, and the text-size buttons.
        rule.onNodeWithText("دقیقه مطالعه", substring = true).assertExists()
        rule.onNodeWithText("A+").performClick()
        val page = rule.onAllNodes(hasScrollToIndexAction())[0]
        page.performScrollToNode(hasText("اخبار مرتبط"))
        page.performScrollToNode(hasText("بالاخره!"))

        // An empty comment is refused; a written one appears.
        page.performScrollToNode(hasText("دیدگاه خود را بنویسید…"))
        rule.onNodeWithContentDescription("ارسال دیدگاه").performClick()
        waitFor { rule.onAllNodesWithText("لطفاً همه موارد لازم را پر کنید").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("دیدگاه خود را بنویسید…").performTextInput("خبر خوبی بود")
        rule.onNodeWithContentDescription("ارسال دیدگاه").performClick()
        waitFor { rule.onAllNodesWithText("خبر خوبی بود").fetchSemanticsNodes().isNotEmpty() }

        // Share sends the title; back returns to the list.
        page.performScrollToIndex(0)
        rule.onNodeWithContentDescription("اشتراک‌گذاری خبر").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(first))
        rule.onNodeWithContentDescription("بازگشت").performClick()
        waitFor { rule.onAllNodesWithText("همه").fetchSemanticsNodes().isNotEmpty() }
    }
}
