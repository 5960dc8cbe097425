/*
 * Drives one queue row of DownloadsScreen through pause, resume all, failure, retry and delete,
 * using DownloadsFixture's manager and in-memory database. The seeded URL is missing on the local
 * server, so each run ends in ERROR. Every click is followed by waitFor, which polls the manager's
 * items and then lets Compose settle, so the next node lookup sees the redrawn row.
 */
package app.download2

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.download.DownloadItem
import app.download.DownloadStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * The downloads screen's queue rows are the first commit's (DownloadListContent ->
 * ScreenContentLambda 1): the row pauses, "resume all" queues the paused item again, a bad URL fails
 * and the row's retry runs it again, and the row's delete asks first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadListContentTest {
    /**
     * An empty rule, because the fixture supplies its own activity and content.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val screen = DownloadsFixture()
    private val manager = screen.manager

    /**
     * Closes the activity and cancels the view model's scope after each test.
     */
    @After fun tearDown() = screen.close()

    private fun item() = manager.items.value.single()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Fully qualified, to call the app's shared polling helper rather than this one.
        com.callaro.app.waitFor(what, cond = cond)
        rule.waitForIdle()
    }

    @Test fun queueRowPausesResumesRetriesAndDeletes() {
        // start() returns the server's origin, and this path is not served there, which gives the
        // 404 checked below.
        val bad = LocalApiServer.start() + "/no-such-episode.mp4"
        // Seeded as DOWNLOADING, so the row first offers its pause button.
        screen.show(DownloadItem("9-0-2-720p", 9, 0, "2", "720p", "قسمت دو", url = bad, status = DownloadStatus.DOWNLOADING))

        rule.onNodeWithText("توقف").performClick()
        waitFor("paused") { item().status == DownloadStatus.PAUSED }
        rule.onNodeWithText("ادامه همه").performClick()
        waitFor("failed") { item().status == DownloadStatus.ERROR }
        val failedAt = item().updatedAt
        assertTrue(item().error.orEmpty(), item().error.orEmpty().contains("404"))

        rule.onNodeWithText("تلاش دوباره").performClick()
        // A newer updatedAt proves the row's retry ran again.
        waitFor("run again") { item().status == DownloadStatus.ERROR && item().updatedAt > failedAt }

        rule.onNodeWithText("حذف").performClick()
        // The second click targets the button inside the confirmation dialog, since the row's own
        // button has the same text.
        rule.onNode(hasText("حذف") and hasAnyAncestor(isDialog())).performClick()
        waitFor("deleted") { manager.items.value.isEmpty() }
    }
}
