/*
 * Tests AnimeDetailViewModel against the local API server, using an in-memory Room database plus
 * one settings store and one repository shared by every view model of a test. Each test builds a
 * view model through viewModel, which records it, and waits on the view model's flows with await.
 * It then checks both the view model's state and the server's own data, read back through the
 * repository. clear tears down in a fixed order: it cancels the scopes, drains the main looper,
 * joins the download scopes, and only then closes the database.
 */
package app.ui.detail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import com.callaro.app.data.local.AkumaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

// The app class does not compile yet, so a plain Application hosts the stores. The view model is
// built from the repository, settings and download manager the way the DI graph builds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimeDetailViewModelTest {
    /**
     * Starts the server once before the class's tests; the repository and every sign-in call it.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * In-memory database shared by the repository and by every DownloadManager built here; clear
     * closes it after each test.
     */
    private val database: AkumaDatabase = Room.inMemoryDatabaseBuilder(context, AkumaDatabase::class.java).build()
    private val settings = SettingsRepository(context, CipherHelper(context))
    /**
     * Stays a guest repository until login runs. The unknown-anime, comment-submit and
     * view-recording tests start without signing in, and the comment-submit test signs in midway.
     */
    private val repo: AnimeRepository = AuthSessionStore(context).let { auth ->
        AnimeRepository(ApiClient(auth, context), auth, settings, database)
    }

    /**
     * Signs in off the main thread while its looper runs: the settings write of a sign-in queues
     * behind a view model's own (the visitor id of a recorded view), which runs on the main thread.
     */
    private fun login(user: String = "demo", password: String = "demo1234") {
        // Runs on Dispatchers.IO so the main thread stays free for await to idle its looper.
        // Calling result.await only after completion keeps runBlocking from blocking on it.
        val result = GlobalScope.async(Dispatchers.IO) { loginWithCredentials(user, password, repo, true) }
        await("sign-in") { result.isCompleted }
        assertTrue(runBlocking { result.await() } is SuccessResult)
    }

    /**
     * Searches by title and returns the id of the item whose English title matches exactly; first
     * throws if no item does.
     */
    private fun animeId(title: String = "Starlight Garden"): Int = runBlocking {
        (repo.searchAnime(search = title) as SuccessResult).data.items.first { it.titleEn == title }.id
    }

    private val built = mutableListOf<AnimeDetailViewModel>()

    /**
     * Each view model gets its own DownloadManager over the shared database. The SavedStateHandle
     * supplies id, a fixed slug and the optional ep.
     */
    private fun viewModel(id: Int, ep: String? = null) = AnimeDetailViewModel(
        repo, settings, DownloadManager(context, repo.auth, database),
        SavedStateHandle(mapOf("id" to id, "slug" to "x", "ep" to ep)),
    ).also { built += it }

    /** What leaving the screen does: the view models' work and the download queue stop. */
    @After
    fun clear() {
        // Cancels both the view model scope and its download manager scope, then idles the looper
        // so work queued by the cancellations runs.
        built.forEach { it.viewModelScope.cancel(); it.downloadManager.scope.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        // A download queue's restore may still be opening the database: closing it meanwhile deadlocks in Room.
        runBlocking { built.forEach { it.downloadManager.scope.coroutineContext.job.join() } }
        // Closed only after every download scope has joined.
        database.close()
    }

    /** Runs the main looper (viewModelScope) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // Sets a fifteen-second deadline. Each round idles the main looper, checks done, then
        // sleeps 20 ms, so a condition that holds is seen within about 20 ms.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Names the wait that ran out, for example: timed out waiting for detail.
        throw AssertionError("timed out waiting for $what")
    }

    /** The server's own view of this user's data on the anime. */
    private fun serverMe(id: Int): JsonObject = runBlocking {
        (repo.api.get("anime/$id").data as JsonObject)["me"]!!.jsonObject
    }

    @Test
    fun job1_loadShowsTheDetailWithRatingCommentsRelatedAndTheUsersData() {
        login()
        val id = animeId()
        val vm = viewModel(id)
        await("detail") { vm.detailState.value.detail != null }
        val detail = vm.detailState.value.detail!!
        assertEquals("Starlight Garden", detail.summary.titleEn)
        assertTrue(detail.seasons.flatMap { it.episodes }.isNotEmpty())
        // Rating, related anime and comments arrive apart from the detail, and the number of
        // comments must reach the detail's commentCount.
        await("rating, related and comments") { vm.ratingState.value != null && vm.relatedAnime.value.isNotEmpty() && vm.comments.value.size == detail.commentCount }
        assertEquals(null, vm.detailState.value.error)
    }

    @Test
    fun job1_anUnknownAnimeShowsTheErrorAndRetryLoadsAgain() {
        // No sign-in and an id the server does not know; the wait ends once loading stops with an
        // error.
        val vm = viewModel(987654)
        await("error") { !vm.detailState.value.loading && vm.detailState.value.error != null }
        assertEquals(null, vm.detailState.value.detail)
        // Runs loadDetail to completion again as the retry path, which must again leave a
        // non-blank error.
        runBlocking { vm.loadDetail() }
        assertTrue(vm.detailState.value.error!!.isNotBlank())
    }

    @Test
    fun job2_favoriteRatingReminderAndWatchStatusChangeTheServerAndTheScreen() {
        login()
        val id = animeId()
        val vm = viewModel(id)
        // Collects favoriteState in the view model's own scope for the rest of the test, so the
        // flow has a subscriber while its value is read.
        vm.viewModelScope.launch { vm.favoriteState.collect { } }
        await("detail") { vm.detailState.value.detail != null }
        // The starting favorite flag is read from the server, so the test holds whichever way the
        // data starts.
        val wasFavorite = serverMe(id)["is_favorite"]!!.jsonPrimitive.content.toBoolean()
        await("favorite state") { vm.favoriteState.value == wasFavorite }
        vm.toggleFavorite()
        // Waits for the flipped state and for favoriteToggleRunning to fall back, then checks that
        // the server agrees.
        await("favorite toggled") { vm.favoriteState.value == !wasFavorite && !vm.favoriteToggleRunning.value }
        assertEquals((!wasFavorite).toString(), serverMe(id)["is_favorite"]!!.jsonPrimitive.content)

        // A rating of 10 appears on the server as my_rating 1; the last test shows a rating of 1
        // stored as -1.
        vm.rateAnime(10)
        await("like") { vm.ratingState.value?.myRating == 10 && !vm.favoriteToggleRunning.value }
        assertEquals("1", serverMe(id)["my_rating"]!!.jsonPrimitive.content)
        vm.rateAnime(1)
        await("dislike") { vm.ratingState.value?.myRating == 1 && !vm.favoriteToggleRunning.value }

        vm.viewModelScope.launch { vm.brightnessBoost.collect { } }
        // Whether the anime is in the shared settings' reminder set before the toggle;
        // brightnessBoost must end up as the opposite.
        val reminder = runBlocking { id in settings.animeRemindersFlow.first() }
        runBlocking { EpisodeAlertToggle(vm).toggle() }
        await("reminder") { vm.brightnessBoost.value == !reminder }

        val detail = vm.detailState.value.detail!!
        // completed is written both to the shown detail and to the server. The empty status
        // afterwards clears it, and the server then reports in_watchlist false.
        runBlocking { updateWatchStatusJob("completed", vm, detail) }
        assertEquals("completed", vm.detailState.value.detail!!.me.watchStatus)
        assertEquals("completed", serverMe(id)["watch_status"]!!.jsonPrimitive.content)
        runBlocking { updateWatchStatusJob("", vm, detail) }
        assertEquals("", vm.detailState.value.detail!!.me.watchStatus)
        assertEquals("false", serverMe(id)["in_watchlist"]!!.jsonPrimitive.content)
    }

    @Test
    fun job5_theCommentSubmitSendsAGuestToLoginAndDropsAQuickRepeat() {
        val id = animeId()
        val vm = viewModel(id)
        await("detail") { vm.detailState.value.detail != null }
        val messages = mutableListOf<String>()
        // Gathers every message the view model emits; idling the looper lets the collector start
        // before the first submit.
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        shadowOf(Looper.getMainLooper()).idle()
        val submit = app.player.ValueChangeCallback(vm, 1)
        // As a guest the submit only emits the sign-in message.
        submit("نظر مهمان", 0, false)
        assertEquals(listOf("برای ثبت نظر ابتدا وارد حساب شوید"), messages)
        login()
        // Two immediate submits of the same body after signing in; the server ends up with exactly
        // one comment holding it.
        submit("نظر دوباره", 0, false)
        submit("نظر دوباره", 0, false)
        await("posted") { "نظر ثبت شد" in messages }
        assertEquals(1, runBlocking { (repo.fetchComments(id) as SuccessResult).data.count { it.body == "نظر دوباره" } })
    }

    @Test
    fun job5_postingReplyingAndDeletingACommentChangeTheServerAndTheList() {
        login()
        val id = animeId()
        val vm = viewModel(id)
        await("detail") { vm.detailState.value.detail != null }
        val before = vm.detailState.value.detail!!.commentCount
        // The first post puts the new comment first in the shown detail, raises commentCount by
        // one, and is found on the server.
        runBlocking { PostCommentCoroutine(vm, "یک نظر تازه", 0, true).invoke(this) }
        val posted = vm.detailState.value.detail!!.comments.first()
        assertEquals("یک نظر تازه", posted.body)
        assertEquals(before + 1, vm.detailState.value.detail!!.commentCount)
        assertTrue(runBlocking { (repo.fetchComments(id) as SuccessResult).data.any { it.id == posted.id } })
        // The second call passes the posted comment's id. The reply it creates is what fetchStatus
        // then loads into showErrorDialog.
        runBlocking { PostCommentCoroutine(vm, "پاسخ من", posted.id, false).invoke(this) }
        runBlocking { vm.fetchStatus(posted.id) }
        assertEquals(listOf("پاسخ من"), vm.showErrorDialog.value.map { it.body })
        // Deleting removes the comment from the shown detail and from the server.
        runBlocking { vm.deleteComment(posted.id) }
        assertTrue(vm.detailState.value.detail!!.comments.none { it.id == posted.id })
        assertTrue(runBlocking { (repo.fetchComments(id) as SuccessResult).data.none { it.id == posted.id } })
    }

    @Test
    fun job3_anOpenEpisodeGetsItsLinksAndDownloadsWhileAPremiumOneStaysLocked() {
        login()
        val id = animeId("Iron Tide")
        val vm = viewModel(id)
        val shown = mutableListOf<String>()
        vm.viewModelScope.launch { vm.snackbarEvents.collect { shown += it } }
        await("detail") { vm.detailState.value.detail != null }
        val episodes = vm.detailState.value.detail!!.seasons.flatMap { it.episodes }
        // Picks the first episode marked requiresPremium, which for this anime and user must be
        // locked.
        val premium = episodes.first { it.requiresPremium }
        assertTrue(premium.locked)
        // Selecting a locked episode only emits a snackbar: no episode is selected and the state
        // stays Idle.
        vm.selectEpisode(premium.number)
        await("lock message") { shown.isNotEmpty() }
        assertEquals(null, vm.selectedEpisode.value)
        assertEquals(EpisodeState.Idle, vm.idleReasonState.value)

        val open = episodes.first { !it.locked }
        // An open episode is selected at once, and its links arrive later as Ready.
        vm.selectEpisode(open.number)
        assertEquals(open.number, vm.selectedEpisode.value)
        await("links") { vm.idleReasonState.value is Ready }
        val ready = vm.idleReasonState.value as Ready
        // Links exist, but none is labelled 1080p for this account.
        assertTrue(ready.media.links.isNotEmpty() && ready.media.links.none { it.label == "1080p" })
        // The share url ends with ?ep= followed by the selected episode's number.
        assertTrue(vm.getAnimeUrl().endsWith("?ep=${open.number}"))

        // Queues the first link; the download manager's items must then hold an entry for this
        // anime.
        runBlocking { vm.downloadEpisode(ready.media.links.first().downloadUrl, open.number, vm.detailState.value.detail!!, ready.media.links.first(), open) }
        await("queued") { vm.downloadManager.items.value.any { it.animeId == id } }
    }

    @Test
    fun job4_aBrokenLinkReportASubtitleRequestAndADemandVoteReachTheServer() {
        login("sara", "sara1234")
        val id = animeId("Moon Courier")
        val vm = viewModel(id)
        await("detail") { vm.detailState.value.detail != null }
        var answer: Pair<Boolean, String>? = null
        // The callback stores the ok flag and text in answer, which is reset to null between the
        // two submits so each wait sees its own answer.
        vm.submitReport("1", "لینک کار نمی‌کند", "broken_link") { ok, text -> answer = ok to text }
        await("report") { answer != null }
        assertTrue(answer!!.first)
        answer = null
        vm.submitReport("", "زیرنویس فارسی", "subtitle") { ok, text -> answer = ok to text }
        await("subtitle request") { answer != null }
        assertTrue(answer!!.first)
        // Reads the demand info straight from the server on each call.
        val demand = { runBlocking { (repo.api.get("anime/$id/demand").data as JsonObject) } }
        // After the subtitle request the server shows one request and no vote, and the view
        // model's playbackState must show no vote either.
        assertEquals("1", demand()["requests"]!!.jsonPrimitive.content)
        assertEquals("false", demand()["has_voted"]!!.jsonPrimitive.content)
        await("demand info") { vm.playbackState.value != null }
        assertTrue(!vm.playbackState.value!!.hasVoted)
        // getProfile casts the vote here. The wait needs subscriptionRequestRunning false and the
        // server reporting has_voted true; after that, the screen must show the vote with requests
        // still at 1.
        vm.getProfile()
        await("vote") { !vm.subscriptionRequestRunning.value && demand()["has_voted"]!!.jsonPrimitive.content == "true" }
        await("vote shown") { vm.playbackState.value?.hasVoted == true && vm.playbackState.value?.requests == 1 }
    }

    @Test
    fun job5_aReactionTogglesOnTheServerAndOnTheShownComment() {
        login("sara", "sara1234")
        val id = animeId()
        val vm = viewModel(id)
        await("detail") { vm.detailState.value.detail != null }
        // Takes the first shown comment that already has a heart reaction; after the reaction its
        // count must be one higher both in the shown detail and on the server.
        val comment = vm.detailState.value.detail!!.comments.first { it.reactions.any { r -> r.emoji == "❤️" } }
        val before = comment.reactions.first { it.emoji == "❤️" }.count
        // ReactionJob runs inside runBlocking, and the shown comment is read right after it
        // returns.
        runBlocking { ReactionJob(vm, comment.id, "❤️") }
        val after = vm.detailState.value.detail!!.comments.first { it.id == comment.id }.reactions.first { it.emoji == "❤️" }
        assertEquals(before + 1, after.count)
        assertTrue(after.reacted)
        val server = runBlocking { (repo.fetchComments(id) as SuccessResult).data.first { it.id == comment.id } }
        assertEquals(before + 1, server.reactions.first { it.emoji == "❤️" }.count)
    }

    @Test
    fun job6_openingTheDetailRecordsAView() {
        // Reads visit_count from the server's stats on each call.
        val visits = { runBlocking { (repo.api.get("stats").data as JsonObject)["visit_count"]!!.jsonPrimitive.content.toInt() } }
        val id = animeId()
        val before = visits()
        val vm = viewModel(id)
        // Opening the detail must raise the count by exactly one.
        await("detail and its view") { vm.detailState.value.detail != null && visits() == before + 1 }
    }

    @Test
    fun job2_theActionButtonsLikeDislikeFavoriteAndRemind() {
        login("sara", "sara1234")
        val id = animeId("Moon Courier")
        val vm = viewModel(id)
        vm.viewModelScope.launch { vm.favoriteState.collect { } }
        vm.viewModelScope.launch { vm.brightnessBoost.collect { } }
        await("detail") { vm.detailState.value.detail != null }
        // ViewModelActions picks an action by index: the waits show that 5 likes, 6 dislikes, 7
        // toggles the favorite and 8 toggles the reminder.
        ViewModelActions(vm, 5).invoke()
        await("like") { vm.ratingState.value?.myRating == 10 && !vm.favoriteToggleRunning.value }
        assertEquals("1", serverMe(id)["my_rating"]!!.jsonPrimitive.content)
        ViewModelActions(vm, 6).invoke()
        await("dislike") { vm.ratingState.value?.myRating == 1 && !vm.favoriteToggleRunning.value }
        // A dislike appears on the server as my_rating -1.
        assertEquals("-1", serverMe(id)["my_rating"]!!.jsonPrimitive.content)
        val wasFavorite = serverMe(id)["is_favorite"]!!.jsonPrimitive.content.toBoolean()
        ViewModelActions(vm, 7).invoke()
        await("favorite") { serverMe(id)["is_favorite"]!!.jsonPrimitive.content.toBoolean() == !wasFavorite && vm.favoriteState.value == !wasFavorite }
        val reminder = runBlocking { id in settings.animeRemindersFlow.first() }
        ViewModelActions(vm, 8).invoke()
        await("reminder") { vm.brightnessBoost.value == !reminder }
    }
}
